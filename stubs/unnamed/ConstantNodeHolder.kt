// Stand-in for the holder of one shared modifier node (ConstantNodeHolder), as ConstantElement reads it.
package unnamed

class ConstantNodeHolder(@JvmField val node: ConstantNode)
