/*
 * Turns a byte array into a chain of framed packets, and also offers raw-deflate compression and
 * hex parsing helpers. splitDataToPackets cuts the input into chunks of at most 247 bytes. For
 * each chunk, getPacketDetails builds a four-field header, encrypts it with TEACryptor and appends
 * the chunk as hex. The hex of all packets is joined and parsed back into one byte array.
 * deflateCompress and deflateDecompress both use the raw deflate format, so output from one must
 * be read by the other.
 */
package com.lordeRel.XXSuperRemote.utils;

import com.lordeRel.XXSuperRemote.utils.ircode.DecimalToHexConverter;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * BLE包拆分+压缩/解压工具类
 */
public class PacketSplitter {

    private static final int MTU_SIZE = 255;               // MTU为255字节
    private static final int HEADER_SIZE = 8;               // 包头固定8字节
    /**
     * Chunk size used by splitDataToPackets; 247 also fits the one-byte dataLen field, which is
     * printed back unsigned with & 0xFF.
     */
    private static final int MAX_DATA_PER_PACKET = MTU_SIZE - HEADER_SIZE; // 单包最大数据量（247字节）
    private static final int HEX_PRINT_PER_LINE = 16;  // 16进制打印每行16字节
    // 校验hex字符串是否合法（非空，且全为hex字符）

    public static boolean isValidHex(String hexStr) {
        if (hexStr == null || hexStr.isEmpty()) {
            return false;
        }
        // 检查每个字符是否为0-9、a-f、A-F
        for (char c : hexStr.toCharArray()) {
            if (!Character.isDigit(c) &&
                    (c < 'A' || c > 'F') &&
                    (c < 'a' || c > 'f')) {
                return false;
            }
        }
        return true;
    }

    // hex字符串转字节数组（奇数长度时首字符单独占高4位）
    public static byte[] hexToBytes(String hex) {
        int len = hex.length();
        // Rounds up, so an odd digit count still gets a byte for the lone leading digit: "ABC" and
        // "ABCD" both give 2 bytes.
        byte[] data = new byte[(len + 1) / 2];
        int startIndex = 0;
        if (len % 2 != 0) {
            // For odd length the first digit becomes a high nibble with a zero low nibble, and the
            // loop pairs the rest starting at index 1; "ABC" gives 0xA0, 0xBC.
            data[0] = (byte) ((Character.digit(hex.charAt(0), 16) << 4) & 0xF0);
            startIndex = 1;
        }
        for (int i = startIndex; i < len; i += 2) {
            // (i + 1) / 2 maps each pair to its byte in both cases: "ABCD" uses i = 0, 2 into
            // bytes 0, 1, while "ABCDE" uses i = 1, 3 into bytes 1, 2.
            data[(i + 1) / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }
    /**
     * Deflate压缩（适配非Zlib Deflate数据）
     */
    public static byte[] deflateCompress(byte[] data) {
        // 第二个参数true：不使用Zlib格式头，直接处理原始Deflate数据
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        deflater.setInput(data);
        // finish() must come before the loop; without it finished() never turns true and the loop
        // would not end.
        deflater.finish();

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Each deflate call fills at most 1024 bytes, so larger output is gathered into bos over
        // several passes.
        while (!deflater.finished()) {
            int len = deflater.deflate(buffer);
            bos.write(buffer, 0, len);
        }
        // Frees the deflater's native memory; the instance can't be used after this.
        deflater.end();
        return bos.toByteArray();
    }
    /**
     * Deflate解压（适配非Zlib Deflate数据）
     */
    public static byte[] deflateDecompress(byte[] compressedData) {
        // true selects raw deflate with no zlib header or checksum, matching deflateCompress.
        Inflater inflater = new Inflater(true);
        inflater.setInput(compressedData);

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int len = inflater.inflate(buffer);
                // Input that ends before the deflate stream does can never finish.
                if (len == 0 && inflater.needsInput()) {
                    throw new DataFormatException("数据不完整");
                }
                bos.write(buffer, 0, len);
            }
        } catch (DataFormatException e) {
            // Malformed or truncated input is rethrown unchecked, so callers get no checked
            // exception to handle.
            throw new RuntimeException("解压失败", e);
        } finally {
            // Runs on success and on the rethrown failure, so the inflater's native memory is
            // released either way.
            inflater.end();
        }
        return bos.toByteArray();
    }
    /**
     * 包头结构体：总包数1B + 包序号1B + 数据长度1B + 是否末包1B + 保留4B
     */
    private static class PacketHeader {
        byte totalPackets;  // 总包数
        byte currentPacket; // 当前包序号（0开始）
        byte dataLen;       // 本包数据长度
        byte isLast;        // 是否为最后一包（1是，0否）
        byte[] reserved = new byte[4]; // 保留位
    }

    // 生成单包的hex串：TEA加密后的包头 + 本包数据
    private static String getPacketDetails(PacketHeader header, byte[] data) {

        StringBuilder sb = new StringBuilder();
        // The & 0xFF masks print each byte unsigned, so a 247-byte chunk shows its length as F7
        // rather than a negative value; the result is eight hex digits for the four fields.
        sb.append(String.format("%02X%02X%02X%02X",
                header.totalPackets & 0xFF,
                header.currentPacket & 0xFF,
                header.dataLen & 0xFF,
                header.isLast & 0xFF));
        String dataHex = DecimalToHexConverter.printByteStream(data);

        // The header text is parsed back to bytes, encrypted by TEACryptor with a constant key and
        // rendered as hex again; only the header is encrypted, and the chunk hex follows
        // unchanged.
        String encryptedHeaderHex = DecimalToHexConverter.printByteStream(TEACryptor.encrypt((TEACryptor.hexStringToBytes(sb.toString())),(TEACryptor.hexStringToBytes("112233445566778899aabbccddeeff00"))));
        // Reuses the builder: the plain header text is dropped so the result starts with the
        // encrypted header.
        sb.setLength(0);
        sb.append(encryptedHeaderHex);
        sb.append(dataHex);


        return sb.toString();
    }

    public static byte[] splitDataToPackets(byte[] largeData) {

        // Collects the hex text of every packet in order.
        String s="";
        // 参数校验
        if (largeData == null || largeData.length == 0) {
            // Null or empty input yields null rather than an empty array, so callers must check
            // for null.
            return null;
        }

        // 计算总包数
        int totalLen = largeData.length;
        // Ceiling division: 500 bytes gives (500 + 246) / 247 = 3 packets, carrying 247, 247 and 6
        // bytes.
        int totalPackets = (totalLen + MAX_DATA_PER_PACKET - 1) / MAX_DATA_PER_PACKET;
        if (totalPackets == 0) totalPackets = 1;

        int offset = 0;
        int packetIdx = 0;

        // 遍历生成每个分包
        while (packetIdx < totalPackets) {
            // 计算本包数据长度（最后一包可能更短）
            int currentDataLen = totalLen - offset;
            // Every packet but the last is full; the last takes what remains, 6 bytes in the
            // example above.
            if (currentDataLen > MAX_DATA_PER_PACKET) {
                currentDataLen = MAX_DATA_PER_PACKET;
            }

            // 构造包头
            PacketHeader header = new PacketHeader();
            header.totalPackets = (byte) totalPackets;
            header.currentPacket = (byte) packetIdx;
            header.dataLen = (byte) currentDataLen;
            // Only the final index is flagged: packet 2 of 3 in the example.
            header.isLast =(byte) (packetIdx == totalPackets - 1 ? 1 : 0);
            // 提取当前包数据
            byte[] currentData = new byte[currentDataLen];
            System.arraycopy(largeData, offset, currentData, 0, currentDataLen);
            // 生成完整包

            s+=getPacketDetails(header, currentData);
            // 更新偏移量
            offset += currentDataLen;
            packetIdx++;
        }

        // Parses the joined hex of all packets into the bytes that are returned.
        return TEACryptor.hexStringToBytes(s);
    }
}
