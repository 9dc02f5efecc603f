// Stand-in for the renamed Compose State (ky7 in the decompiled Java code).
package unnamed

interface ky7 : androidx.compose.runtime.State<Any?>
