// Stand-in for the toolkit part of the ComposeAppUtils facade: the lifecycle viewModelScope accessor.
@file:JvmMultifileClass
@file:JvmName("ComposeAppUtils")

package unnamed

fun viewModelCoroutineScope(viewModel: n49): nq1 = viewModel.viewModelScope
