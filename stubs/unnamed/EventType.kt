// Stand-in for the renamed kotlinx SharingCommand (START, STOP, STOP_AND_RESET_REPLAY_CACHE).
package unnamed

typealias EventType = kotlinx.coroutines.flow.SharingCommand
