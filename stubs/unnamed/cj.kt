// Stand-in for the renamed androidx.lifecycle viewModelScope accessor (cj.H in the decompiled code).
@file:JvmName("cj")

package unnamed

import kotlinx.coroutines.CoroutineScope

fun H(viewModel: n49): CoroutineScope = viewModel.viewModelScope
