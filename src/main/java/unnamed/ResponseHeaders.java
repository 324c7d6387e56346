/*
 * Stores an HTTP response's status line and header fields as two parallel lists, names and values.
 * Every add and remove changes both lists together, so index i in one matches index i in the
 * other. Repeated names are kept: get returns the last one added, and remove drops them all.
 * Values and the status line are trimmed on the way in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The status line and header fields of an HTTP response, in the order received. Field names
 * compare ignoring case.
 */
public class ResponseHeaders {

    private String statusLine;
    private final List<String> names = new ArrayList<String>();
    private final List<String> values = new ArrayList<String>();

    public String getStatusLine() {
        return statusLine;
    }

    public void setStatusLine(String statusLine) {
        this.statusLine = statusLine != null ? statusLine.trim() : null;
    }

    /** The status code of the status line ("HTTP/1.1 304 Not Modified" gives 304), or -1. */
    public int responseCode() {
        if (statusLine == null) {
            return -1;
        }
        // Splits on single spaces, so "HTTP/1.1 200 OK" gives "200" as parts[1]; a non-numeric
        // second part gives -1.
        String[] parts = statusLine.split(" ");
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void add(String name, String value) {
        names.add(name);
        values.add(value != null ? value.trim() : null);
    }

    /** Removes every field with the name. */
    public void remove(String name) {
        // Walks backwards, so removing at i does not shift the indices still to be visited.
        for (int i = names.size() - 1; i >= 0; i--) {
            // The name is the receiver here, so a null name throws, while a null stored name
            // simply does not match.
            if (name.equalsIgnoreCase(names.get(i))) {
                names.remove(i);
                values.remove(i);
            }
        }
    }

    /** The value of the last field with the name, or null. */
    public String get(String name) {
        // Searching from the end makes the latest field win when a name repeats.
        for (int i = names.size() - 1; i >= 0; i--) {
            if (name.equalsIgnoreCase(names.get(i))) {
                return values.get(i);
            }
        }
        return null;
    }

    public int size() {
        return names.size();
    }

    public String name(int index) {
        return names.get(index);
    }

    public String value(int index) {
        return values.get(index);
    }
}
