// Stand-in for the Google ads mobile SDK's response-info extras: only its type is used here.
package unnamed

class ResponseInfoExtras
