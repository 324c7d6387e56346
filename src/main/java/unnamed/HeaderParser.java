/*
 * Parses HTTP header values with small index-based scanners: parseParameters splits
 * comma-separated name=value lists, parseChallenges pulls scheme and realm pairs from
 * authentication challenge headers, and parseDeltaSeconds reads a count of seconds. Both list
 * parsers move one index forward through the string using skipUntil and skipWhitespace, which
 * return the string length when nothing stops them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeaderParser {

    public interface ParameterHandler {
        void handle(String name, String value);
    }

    /**
     * Each entry yields one callback, in order: a=1, b="x, y", c gives (a, "1"), (b, "x, y") and
     * (c, null). Quoted values keep their inner text untrimmed, commas included, and an empty
     * string yields no callbacks.
     */
    public static void parseParameters(String s, ParameterHandler handler) {
        int i = 0;

        while (i < s.length()) {
            int nameIndex = i;
            i = skipUntil(s, i, "=,");
            String name = s.substring(nameIndex, i).trim();

            // A name with no '=' before the next comma or the end of the string gets a null value.
            if (i == s.length() || s.charAt(i) == ',') {
                i++;
                handler.handle(name, null);
                continue;
            }
            i++; // consume '='

            i = skipWhitespace(s, i);

            String parameter;

            // quoted parameter
            if (i < s.length() && s.charAt(i) == '\"') {
                i++; // consume '\"'
                int parameterStart = i;
                i = skipUntil(s, i, "\"");
                parameter = s.substring(parameterStart, i);
                i++; // consume '\"'
            } else {
                int parameterStart = i;
                i = skipUntil(s, i, ",");
                parameter = s.substring(parameterStart, i).trim();
            }

            // Skips any text left after a closing quote, up to and past the next comma.
            i = skipUntil(s, i, ",") + 1; // consume up to and including ','

            handler.handle(name, parameter);
        }
    }

    /**
     * Parse the headers named {@code challengeHeader} to build a list of challenges.
     */
    public static List<AuthChallenge> parseChallenges(ResponseHeaders responseHeaders,
                                                      String challengeHeader) {
        /*
         * auth-scheme = token
         * auth-param  = token "=" ( token | quoted-string )
         * challenge   =  auth-scheme 1*SP 1#auth-param
         * realm       = "realm" "=" realm-value
         * realm-value = quoted-string
         */
        List<AuthChallenge> result = new ArrayList<AuthChallenge>();
        // Every header line with a matching name is scanned, and the name match ignores case.
        for (int h = 0; h < responseHeaders.size(); h++) {
            if (!challengeHeader.equalsIgnoreCase(responseHeaders.name(h))) {
                continue;
            }
            String challenge = responseHeaders.value(h);
            int i = 0;
            while (i < challenge.length()) {
                int schemeStart = i;
                i = skipUntil(challenge, i, " ");
                String scheme = challenge.substring(schemeStart, i).trim();

                i = skipWhitespace(challenge, i);

                // parse a realm, if one exists; challenges without one are skipped
                String realmToken = "realm=\"";
                String realm;
                // The match is case-sensitive and needs the quote directly after '=': Basic
                // realm="x" yields (Basic, x). Text that doesn't match is read as another scheme
                // token on the next pass, so nothing is added for it, and the index still moves
                // forward on each pass.
                if (challenge.regionMatches(i, realmToken, 0, realmToken.length())) {
                    i += realmToken.length();
                    int realmStart = i;
                    i = skipUntil(challenge, i, "\"");
                    realm = challenge.substring(realmStart, i);
                    i++; // consume '"' close quote
                    i = skipUntil(challenge, i, ",") + 1; // consume up to and including ','
                    i = skipWhitespace(challenge, i);
                    result.add(new AuthChallenge(scheme, realm));
                }
            }
        }
        return result;
    }

    /**
     * Returns the index of the first character found in charset, or the length if there is none.
     */
    private static int skipUntil(String input, int pos, String charset) {
        for (; pos < input.length(); pos++) {
            if (charset.indexOf(input.charAt(pos)) != -1) {
                break;
            }
        }
        return pos;
    }

    private static int skipWhitespace(String input, int pos) {
        for (; pos < input.length(); pos++) {
            char c = input.charAt(pos);
            if (c != ' ' && c != '\t') {
                break;
            }
        }
        return pos;
    }

    /**
     * Returns the value clamped to {@code [0..Integer.MAX_VALUE]} if {@code body}
     * is a valid integer, or -1 otherwise.
     */
    public static int parseDeltaSeconds(String body) {
        try {
            // For example, "3600" gives 3600, "-5" gives 0, and "9999999999" fits a long but
            // clamps to Integer.MAX_VALUE.
            long longValue = Long.parseLong(body);
            if (longValue > Integer.MAX_VALUE) {
                return Integer.MAX_VALUE;
            } else if (longValue < 0) {
                return 0;
            } else {
                return (int) longValue;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
