// Stand-in for the modifier node that keeps a value provider (ValueSpec), as ValueSpecFactory sets it.
package unnamed

class ValueSpec(var source: ValueProvider) : xb5()
