// Stand-in for a material3 component's colours (ComponentColors): enabled and disabled container,
// content and icon colours, as ARGB.
package unnamed

data class ComponentColors(
    val containerColor: Long,
    val contentColor: Long,
    val iconColor: Long,
    val disabledContainerColor: Long,
    val disabledContentColor: Long,
    val disabledIconColor: Long,
)
