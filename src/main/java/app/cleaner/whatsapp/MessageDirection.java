package app.cleaner.whatsapp;

/**
 * Message direction in WhatsApp chat.
 */
public enum MessageDirection {
    /**
     * loadFiles treats PRIVATE the same as RECEIVED.
     */
    RECEIVED, SENT, PRIVATE
}
