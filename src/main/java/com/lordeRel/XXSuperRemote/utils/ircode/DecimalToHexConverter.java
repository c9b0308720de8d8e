package com.lordeRel.XXSuperRemote.utils.ircode;

public class DecimalToHexConverter {

    /**
     * 将整数转换为3个字节的十六进制表示
     *
     * @param input 要转换为十六进制的整数
     * @param result 用于存储转换结果的字节数组
     * @param index 用于存储结果的字节数组的起始索引
     */
    public static void decToHexBytes(int input, byte[] result, int index) {
        // Only the low 24 bits are kept, written big-endian. Higher bits are dropped, so
        // 0x12345678 becomes 34 56 78. result needs at least index + 3 bytes.
        result[index] = (byte) ((input >> 16) & 0xFF); // 最高有效字节
        result[index + 1] = (byte) ((input >> 8) & 0xFF); // 中间字节
        result[index + 2] = (byte) (input & 0xFF); // 最低有效字节
    }

    /**
     * 将整数数组转换为十六进制字节数组
     *
     * @param input 要转换为十六进制的数字数组
     * @param result 存储转换结果的字节数组
     */
    public static void convertDecArray(int[] input, byte[] result) {
        for (int i = 0; i < input.length; ++i) {
            // Each int takes three bytes, so result must hold at least 3 * input.length bytes or
            // this throws ArrayIndexOutOfBoundsException.
            decToHexBytes(input[i], result, i * 3);
        }
    }

    /**
     * 将字节数组打印为十六进制字符串
     *
     * @param byteStream 要打印的字节数组
     * @return 字节数组的十六进制字符串表示
     */
    public static String printByteStream(byte[] byteStream) {
        StringBuilder sb = new StringBuilder();
        for (byte b : byteStream) {
            // A negative byte still prints as two digits, so (byte) 0xAB prints "AB".
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * 清理字符串中的非法字符
     *
     * @param input 要清理的字符串
     * @return 只包含数字和分隔符的字符串
     */
    public static String cleanInput(String input) {
        // Minus signs and dots are removed too, so "-5" becomes "5" and "1.5" becomes "15".
        return input.replaceAll("[^0-9, ]", ""); // 允许数字、逗号和空格
    }

    /**
     * 计算字符串中数字的数量
     *
     * @param input 要计算的字符串
     * @return 字符串中数字的数量
     */
    public static int countNumbers(String input) {
        // A run of adjacent digits counts as one number, so "12, 3" gives 2.
        if (input.isEmpty()) {
            return 0;
        }

        char[] chars = input.toCharArray();
        int numCount = 0;
        boolean lastCharWasDigit = false;

        for (char ch : chars) {
            if (Character.isDigit(ch)) {
                if (!lastCharWasDigit) {
                    numCount++; // 遇到新数字
                }
                lastCharWasDigit = true; // 标记为数字
            } else {
                lastCharWasDigit = false; // 标记为非数字
            }
        }

        return numCount;
    }

    /**
     * 解析字符串为整数数组
     *
     * @param input 要解析的字符串，包含整数，用逗号或空格分隔
     * @param numCount 要解析的整数数量
     * @return 包含解析后整数的数组
     */
    public static int[] parseInput(String input, int numCount) {
        // A leading separator yields an empty first token, which is skipped. Extra tokens are
        // ignored, missing ones stay 0, and values beyond int range throw NumberFormatException.
        String[] numbers = input.split("[, ]+"); // 按逗号或空格分隔
        int[] result = new int[numCount];
        int index = 0;

        for (String numberStr : numbers) {
            if (!numberStr.isEmpty() && index < numCount) {
                result[index] = Integer.parseInt(numberStr);
                index++;
            }
        }

        return result;
    }

    /**
     * 将十六进制字符串转换为字节数组
     *
     * @param hexString 要转换的十六进制字符串
     * @return 转换后的字节数组
     * @throws IllegalArgumentException 如果字符串长度为奇数
     */
    public static byte[] hexStringToByteArray(String hexString) {
        if (hexString == null) return null;

        // Whitespace is stripped before the parity check, so "0A 1B" gives two bytes. Non-hex
        // characters throw NumberFormatException.
        String cleanedString = hexString.replaceAll("\\s+", ""); // 去除所有空格
        if (cleanedString.length() % 2 != 0) {
            throw new IllegalArgumentException("十六进制字符串长度必须为偶数");
        }

        byte[] byteArray = new byte[cleanedString.length() / 2];
        for (int i = 0; i < cleanedString.length(); i += 2) {
            String byteString = cleanedString.substring(i, i + 2);
            // "FF" parses to 255 and is stored as the byte -1.
            byteArray[i / 2] = (byte) Integer.parseInt(byteString, 16);
        }

        return byteArray;
    }
}
