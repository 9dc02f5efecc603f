package unnamed

/** The add-server sheet's steps: the protocol, how to add it, the network search, the details. */
enum class AddServerStep { PROTOCOL, METHOD, DISCOVER, DETAILS }

typealias FormStep = AddServerStep
