/*
 * Decodes standard Base64 text into bytes. A static block fills a 128-entry lookup from character
 * code to 6-bit value, with -1 for characters outside the alphabet, and fills the matching
 * value-to-character table. decode strips whitespace in place and requires whole four-character
 * groups. It decodes every group but the last directly, then handles padding in the last group.
 * Any malformed input yields null rather than an exception.
 */
package com.briletec.common;

/**
 * base64字符解码转为二进制数据
 */
public final class Base64Decoder {

    /**
     * Indexed by character code below 128; the -1 entries are what isBase64Char tests.
     */
    private static final byte DECODE_TABLE[];

    private static final char ENCODE_TABLE[];

    static {
        DECODE_TABLE = new byte[128];
        ENCODE_TABLE = new char[64];
        for (int i = 0; i < 128; i++)
            DECODE_TABLE[i] = -1;

        // Upper-case letters map to 0..25, lower-case letters to 26..51, digits to 52..61, and '+'
        // and '/' to 62 and 63.
        for (int i = 90; i >= 65; i--)
            DECODE_TABLE[i] = (byte) (i - 65);

        for (int i = 122; i >= 97; i--)
            DECODE_TABLE[i] = (byte) ((i - 97) + 26);

        for (int i = 57; i >= 48; i--)
            DECODE_TABLE[i] = (byte) ((i - 48) + 52);

        DECODE_TABLE[43] = 62;
        DECODE_TABLE[47] = 63;
        // Filled as the exact inverse of the decode mapping, from value to character.
        for (int i = 0; i <= 25; i++)
            ENCODE_TABLE[i] = (char) ((65 + i) - 0);

        for (int i = 26; i <= 51; i++)
            ENCODE_TABLE[i] = (char) (97 + (i - 26));

        for (int i = 52; i <= 61; i++)
            ENCODE_TABLE[i] = (char) (48 + (i - 52));

        ENCODE_TABLE[62] = 43;
        ENCODE_TABLE[63] = 47;
    }

    /**
     * Moves every non-whitespace character to the front of the same array and returns how many
     * there are; characters past that count are leftovers and must be ignored. A null array gives
     * 0.
     */
    private static int removeWhiteSpace(char[] data) {
        if (data == null)
            return 0;

        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++)
            if (!isWhiteSpace(data[i]))
                data[newSize++] = data[i];

        return newSize;
    }

    private static boolean isWhiteSpace(char octect) {
        return octect == ' ' || octect == '\r' || octect == '\n' || octect == '\t';
    }

    // 字符编码转换为二进制字节码
    public static byte[] decode(String data) {
        if (data == null)
            return null;

        char chars[] = data.toCharArray();
        int len = removeWhiteSpace(chars);
        // After stripping, "QU JD" has 4 characters and forms one group; 5 characters return null.
        if (len % 4 != 0)
            return null;
        int bytes = len / 4;
        // Empty or all-whitespace input gives an empty array, not null.
        if (bytes == 0)
            return new byte[0];
        // Sized for full groups and trimmed later if the last group is padded.
        byte decodedData[] = new byte[bytes * 3];
        int i = 0;
        int j = 0;
        // Every group but the last must be four alphabet characters; padding here returns null.
        for (int k = 0; k < bytes - 1; k++) {
            char ch0 = chars[i++];
            if (!isBase64Char(ch0))
                return null;
            char ch1 = chars[i++];
            if (!isBase64Char(ch1))
                return null;
            char ch2 = chars[i++];
            if (!isBase64Char(ch2))
                return null;
            char ch3 = chars[i++];
            if (!isBase64Char(ch3))
                return null;
            byte b0 = DECODE_TABLE[ch0];
            byte b1 = DECODE_TABLE[ch1];
            byte b2 = DECODE_TABLE[ch2];
            byte b3 = DECODE_TABLE[ch3];
            // For 16, 20, 9, 3: 16<<2|20>>4 = 65; (20&15)<<4|9>>2 = 66; 9<<6|3 = 579, and the byte
            // cast keeps the low 8 bits, giving 67.
            decodedData[j++] = (byte) (b0 << 2 | b1 >> 4);
            decodedData[j++] = (byte) ((b1 & 15) << 4 | b2 >> 2 & 15);
            decodedData[j++] = (byte) (b2 << 6 | b3);
        }

        char ch0 = chars[i++];
        if (!isBase64Char(ch0))
            return null;
        char ch1 = chars[i++];
        if (!isBase64Char(ch1))
            return null;
        byte b0 = DECODE_TABLE[ch0];
        byte b1 = DECODE_TABLE[ch1];
        char ch2 = chars[i++];
        char ch3 = chars[i++];
        if (isBase64Char(ch2) && isBase64Char(ch3)) {
            byte b2 = DECODE_TABLE[ch2];
            byte b3 = DECODE_TABLE[ch3];
            decodedData[j++] = (byte) (b0 << 2 | b1 >> 4);
            decodedData[j++] = (byte) ((b1 & 15) << 4 | b2 >> 2 & 15);
            decodedData[j++] = (byte) (b2 << 6 | b3);
            return decodedData;
        } else if (isPadding(ch2) && isPadding(ch3)) {
            if ((b1 & 15) != 0)
                return null;
            byte tmp[] = new byte[(bytes - 1) * 3 + 1];
            System.arraycopy(decodedData, 0, tmp, 0, (bytes - 1) * 3);
            // Here j already equals (bytes - 1) * 3, the first slot after the full groups.
            tmp[j] = (byte) (b0 << 2 | b1 >> 4);
            return tmp;
        } else if (isBase64Char(ch2) && isPadding(ch3)) {
            byte b2 = DECODE_TABLE[ch2];
            if ((b2 & 3) != 0)
                return null;
            byte tmp[] = new byte[(bytes - 1) * 3 + 2];
            System.arraycopy(decodedData, 0, tmp, 0, (bytes - 1) * 3);
            tmp[j++] = (byte) (b0 << 2 | b1 >> 4);
            tmp[j] = (byte) ((b1 & 15) << 4 | b2 >> 2 & 15);
            return tmp;
        } else {
            // Padding followed by a data character, or a character outside the alphabet, returns
            // null.
            return null;
        }
    }

    private static boolean isPadding(char octect) {
        return octect == '=';
    }

    private static boolean isBase64Char(char octect) {
        // Codes of 128 and above are rejected before the table lookup, so the index never leaves
        // the table.
        return octect < '\u0080' && DECODE_TABLE[octect] != -1;
    }

}
