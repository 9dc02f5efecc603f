package unnamed

/** The passcode a browser types and the session token its cookie then carries, made anew at each server start. */
class AccessCredentials(val passcode: String, val sessionToken: String)

/** The credentials as the web routes name them. */
typealias RequestSettings = AccessCredentials
