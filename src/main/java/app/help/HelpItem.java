/*
 * Holds one help entry as a header string paired with a styled body, with value equality so two
 * items with equal header and body compare and hash alike.
 */
package app.help;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class HelpItem {
    public final SpannableStringBuilder body;
    public final String header;

    /**
     * Both arguments are required; a null header or body ends in an exception before any field is
     * set.
     */
    public HelpItem(String header, SpannableStringBuilder body) {
        if (header == null) {
            Intrinsics.checkParameterIsNotNull(header, "header");
            throw null;
        } else if (body != null) {
            this.header = header;
            this.body = body;
        } else {
            Intrinsics.checkParameterIsNotNull(body, "body");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a HelpItem
        // whose header and body both match under the null-safe areEqual.
        if (this != other) {
            if (other instanceof HelpItem) {
                HelpItem helpItem = (HelpItem) other;
                if (Intrinsics.areEqual(this.header, helpItem.header) && Intrinsics.areEqual(this.body, helpItem.body)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String header = this.header;
        int bodyHash = 0;
        // The hash is the header hash times 31 plus the body hash, e.g. header hash 2 and body
        // hash 5 give 67; a null field counts as 0.
        int hashCode = (header != null ? header.hashCode() : 0) * 31;
        SpannableStringBuilder body = this.body;
        if (body != null) {
            bodyHash = body.hashCode();
        }
        return hashCode + bodyHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HelpItem(header=");
        sb.append(this.header);
        sb.append(", body=");
        sb.append((Object) this.body);
        sb.append(")");
        return sb.toString();
    }
}
