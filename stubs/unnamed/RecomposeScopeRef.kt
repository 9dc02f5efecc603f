// Stand-in for Compose's RecomposeScopeImpl as the slot table stores it (RecomposeScopeRef): the
// scope's owner, which moves with it when groups move between compositions.
package unnamed

class RecomposeScopeRef(@JvmField var owner: ScopeOwner?)
