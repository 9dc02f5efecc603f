// Stand-in for the ads SDK's renamed field-exclusion rule (whether a field holds a WebChromeClient).
package unnamed

interface WebChromeMatcher {
    fun isWebChromeClient(attributes: FieldDescriptor): Boolean
}
