// Stand-in for Crashlytics analytics event listener (hg).
package unnamed

import android.os.Bundle

interface hg {
    fun s(params: Bundle?, name: String?)
}
