package ad.widget.show

import android.app.Application

/**
 * Base Application of the ads SDK. SdkApplication builds the SDK start on top of it; the app's
 * Application extends the SDK's application classes and so ends here.
 */
abstract class CoreApplication : Application()
