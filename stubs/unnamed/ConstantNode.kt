// Stand-in for the modifier node a ConstantNodeHolder hands out (ConstantNode).
package unnamed

class ConstantNode : xb5()
