// Stand-in for the toolkit part of the ComposeAppUtils facade: the lifecycle viewModelScope accessor.
@file:JvmMultifileClass
@file:JvmName("ComposeAppUtils")

package unnamed

import kotlinx.coroutines.CoroutineScope

fun viewModelCoroutineScope(viewModel: n49): CoroutineScope = viewModel.viewModelScope
