// Stand-in for the renamed Compose interaction type (jy3): the foundation's Interaction.
package unnamed

typealias jy3 = androidx.compose.foundation.interaction.Interaction
