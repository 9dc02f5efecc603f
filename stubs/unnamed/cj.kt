// Stand-in for the renamed androidx.lifecycle viewModelScope accessor (cj.H in the decompiled code).
@file:JvmName("cj")

package unnamed

fun H(viewModel: n49): nq1 = viewModel.viewModelScope
