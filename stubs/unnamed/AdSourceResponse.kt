// Stand-in for the Google ads mobile SDK's response of one ad source: only its type is used here.
package unnamed

class AdSourceResponse
