// Stand-in for the ads SDK's error records (ErrorRecords): the record kept for each throwable, made
// on first use.
package unnamed

import ads_mobile_sdk.ErrorRecord
import java.util.Collections
import java.util.WeakHashMap

object ErrorRecords {
    private val records = Collections.synchronizedMap(WeakHashMap<Throwable, ErrorRecord>())

    @JvmStatic
    fun recordFor(error: Throwable): ErrorRecord = records.getOrPut(error) { ErrorRecord(error) }
}
