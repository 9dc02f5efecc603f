// Stand-in for Crashlytics analytics event receiver (cu0).
package unnamed

import android.os.Bundle

interface cu0 {
    fun x(params: Bundle?)
}
