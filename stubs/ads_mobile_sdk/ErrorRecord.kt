// Stand-in for the ads SDK's error record (ErrorRecord): a throwable and the messages noted on it.
package ads_mobile_sdk

class ErrorRecord(val error: Throwable) {
    val messages: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
}
