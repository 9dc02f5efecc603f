// Stand-in for Compose's RecomposeScopeOwner (ScopeOwner): the composition a recompose scope
// belongs to.
package unnamed

interface ScopeOwner
