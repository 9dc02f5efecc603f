// Stand-in for the renamed holder of androidx.core's NotificationManagerCompat (NotificationAccess).
package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class NotificationAccess(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}
