// Stand-in for material3's component colour tokens (ColorToken) that ColorSchemeKit.colorFor reads.
package unnamed

enum class ColorToken { Container, Content, Icon, DisabledContainer, DisabledContent, DisabledIcon }
