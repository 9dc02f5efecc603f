/*
 * Checked exception that wraps an IllegalArgumentException from base64 decoding and puts a fixed
 * failure prefix on its message.
 */
package net.schmizz.sshj.common;

import unnamed.MessageUtils;

public class Base64DecodingException extends Exception {

    public Base64DecodingException(IllegalArgumentException cause) {
        super(MessageUtils.appendMessage(cause, new StringBuilder("Failed to decode base64: ")), cause);
    }
}
