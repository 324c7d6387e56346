/*
 * Decodes bytes carried in audio, where each 2-bit symbol is the loudest of four tones, either in
 * a high band near 18 kHz or in a low band near 2 kHz. writeSamples appends PCM samples to one
 * fixed buffer. tryDecode then measures every tone with a Goertzel filter at two sample offsets,
 * stores the strongest and runner-up symbol per slot, and every 16 slots asks decodeBlock to try
 * each supported payload size. decodeBlock picks the more confident offset and builds symbol
 * strings. decodeFrame looks for a 4-symbol marker tied to the payload size, and searchPattern
 * rebuilds the bytes and checks 12 symbols against Checksum.compute. Buffers, positions, blockSize
 * and the result array are shared instance state, so decoding calls must not overlap.
 */
package com.alipay.audio.decode;

import android.util.FloatMath;

import com.alipay.checksum.Checksum;

import java.lang.reflect.Array;
import java.util.Date;

/**
 * getInstance creates one shared instance on first call, with no locking.
 */
public final class AudioDecoder {
    private static int STATE_ONE = 1;
    private static int STATE_TWO = 2;
    private static int STATE_THREE = 3;
    private static int reserved = 0;
    private static String SYMBOLS_2BIT = "0123"; //2位码元对应的符号集
    private static int sampleRate = 44100;//采样率
    /**
     * At 44100 Hz, 220 samples are about 5 ms, and each symbol slot spans twice that, 440 samples.
     */
    private static int frameSamples = 220;//每次计算能量所用的采样点数
    private static int decimated = 4;
    private static String HEX_LOWER = "0123456789abcdef";//16进制数的小写字符串组成
    private static String HEX_UPPER = "0123456789ABCDEF";//16进制数的大写字符串组成
    private static int count = 0;
    private static int HEADER_BITS = 12;

    private static String ALPHABET_EXTENDED = "0123456789abcdefghijklmnopqrstuvwxyz~!@#$%^&*()_+-`';:|/.<>?\\\"X ";
    /**
     * 每个码元的两种采样偏移
     */
    private static int CHANNELS = 2; 
    /**
     * decodedBytes is sized 256 / 4 = 64, the largest payload size handled.
     */
    private static int RING_SIZE = 256;
    /**
     * 校验码元个数，占用3个字节 
     */
    private static int PREAMBLE_LEN = 12;
    /**
     * 符号组，一个byte是8位，每2位记成符号，则4个码元（对应一个字节）
     */
    private static int SYMBOL_GROUP = 4;
    /**
     * 码元总个数
     * 64(字节) * 4 + 12 + 4 = 272
     */
    private static int FRAME_COUNT = 272;
    /**
     * 缓存大小
     */
    private static int BUFFER_CAPACITY = 120120;
    /**
     * 8字节数据对应的模式
     */
    private static String PATTERN_SIZE8_HEAD = "0212";
    /**
     * 16字节数据对应的模式
     */
    private static String PATTERN_SIZE16_HEAD = "1212";
    /**
     * 32字节数据对应的模式
     */
    private static String PATTERN_SIZE32_HEAD = "2212";
    /**
     * 64字节数据对应的模式
     */
    private static String PATTERN_SIZE64_HEAD = "3212";
    /**
     * 8字节数据对应的模式
     */
    private static String PATTERN_SIZE8_MAIN = "2300";
    /**
     * 16字节数据对应的模式
     */
    private static String PATTERN_SIZE16_MAIN = "2311";
    /**
     * 32字节数据对应的模式
     */
    private static String PATTERN_SIZE32_MAIN = "2322";
    /**
     * 64字节数据对应的模式
     */
    private static String PATTERN_SIZE64_MAIN = "2333";
    /**
     * 8字节数据对应的模式
     */
    private static String PATTERN_SIZE8_TAIL = "3200";
    /**
     * 16字节数据对应的模式
     */
    private static String PATTERN_SIZE16_TAIL = "3211";
    /**
     * 32字节数据对应的模式
     */
    private static String PATTERN_SIZE32_TAIL = "3222";
    /**
     * 64字节数据对应的模式
     */
    private static String PATTERN_SIZE64_TAIL = "3233";
    /**
     * 15字节数据对应的模式
     */
    private static String PATTERN_SIZE15_ALT = "0303";
    /**
     * 24字节数据对应的模式
     */
    private static String PATTERN_SIZE24_ALT = "1313";
    /**
     * 单例对象
     */
    private static AudioDecoder instance;
    /**
     * 四组频率a-1
     */
    private static float[] CARRIER_FREQS_A = {17560.0f, 17740.0f, 17920.0f, 18100.0f};
    /**
     * 四组频率a-2
     */
    private static float[] CARRIER_FREQS_B = {1500.0f, 1700.0f, 1900.0f, 2100.0f};
    /**
     * 四组码元余弦表征 a-1
     */
    private static float[] COS_TABLE_A = new float[4];
    /**
     * 四组码元正弦表征 a-1
     */
    private static float[] SIN_TABLE_A = new float[4];
    /**
     * 四组码元余弦表征 a-2
     */
    private static float[] COS_TABLE_B = new float[4]; 
    /**
     * 四组码元正弦表征 a-2
     */
    private static float[] SIN_TABLE_B = new float[4];
    /**
     * 两种采样偏移下，第一组频率最强与次强能量之差
     */
    private float[][] corrA = (float[][]) Array.newInstance(Float.TYPE, 2, FRAME_COUNT);
    /**
     * 两种采样偏移下，第一组频率识别出的候选码元
     */
    private StringBuffer[][] bitsA = (StringBuffer[][]) Array.newInstance(StringBuffer.class, 2, FRAME_COUNT);
    /**
     * 二级频率组
     */
    private float[][] corrB = (float[][]) Array.newInstance(Float.TYPE, 2, FRAME_COUNT);
    private StringBuffer[][] bitsB = (StringBuffer[][]) Array.newInstance(StringBuffer.class, 2, FRAME_COUNT);
    /**
     * 120120 samples are 272 slots × 440 samples = 119680, plus 440 spare, which is exactly what
     * tryDecode needs to analyse the last slot.
     */
    private short[] sampleBuffer = new short[BUFFER_CAPACITY];
    /**
     * Scratch symbol sequence that decodeBlock edits in place while it swaps in runner-up
     * candidates.
     */
    private char[] symbolBuf = new char[FRAME_COUNT];
    /**
     * 解码后的字节
     */
    protected byte[] decodedBytes = new byte[RING_SIZE / 4];
    /**
     * <code>start()</code> 运行时的系统时间
     */
    protected long startTimeMillis;
    /**
     * start stores the listening time here in milliseconds, for example 5 seconds becomes 5000.
     */
    protected int durationMs;
    /**
     * 解码缓存
     */
    private StringBuffer workBuffer = new StringBuffer(FRAME_COUNT*2+1);
    /**
     * peakIndices and peakValues are reused as describeTopSymbols outputs so no arrays are
     * allocated per slot.
     */
    private int[] peakIndices = new int[]{-1, -1};
    /**
     * frameIndex is the next symbol slot to analyse (0 to 272), and writePos is the number of
     * samples filled so far.
     */
    private int frameIndex;
    private int writePos;
    /**
     * Minimum mean confidence for a high-band block; decodeBlock uses five times this value, and
     * at least 120, for the low band.
     */
    private float threshold = 12.0f;
    /**
     * 平均能量差
     */
    protected float meanEnergy = 0.0f;
    /**
     * blockSize is the payload byte count chosen by decodeFrame and read by searchPattern;
     * patternIndex records which marker matched: 1 tail, 2 main, 3 alt, 0 head.
     */
    protected int blockSize;
    protected int patternIndex;
    private float[] peakValues = new float[]{0.0f, 0.0f};
    private float[] energies = new float[4];
    /**
     * Set by decodeBlock when it is working on the low-band arrays.
     */
    protected boolean isSecondaryPass = false;
    private DataReceiverThread worker = null;

    /**
     * Fills the coefficient tables with 2·cos(2πf/fs) and 2·sin(2πf/fs) for each carrier; for
     * example 17560 Hz gives about 0.398 cycles per sample. The tables are static, so every
     * construction rewrites them with the same values.
     */
    public AudioDecoder() {
        for (int i = 0; i < 4; i++) {
            COS_TABLE_A[i] = (float) (Math.cos((6.283185307179586d * CARRIER_FREQS_A[i]) / sampleRate) * 2.0d);
        }
        for (int i = 0; i < 4; i++) {
            SIN_TABLE_A[i] = (float) (Math.sin((6.283185307179586d * CARRIER_FREQS_A[i]) / sampleRate) * 2.0d);
        }
        for (int i = 0; i < 4; i++) {
            COS_TABLE_B[i] = (float) (Math.cos((6.283185307179586d * CARRIER_FREQS_B[i]) / sampleRate) * 2.0d);
        }
        for (int i = 0; i < 4; i++) {
            SIN_TABLE_B[i] = (float) (Math.sin((6.283185307179586d * CARRIER_FREQS_B[i]) / sampleRate) * 2.0d);
        }
        this.threshold = 12.0f;
        // Each slot gets its own candidate buffer for each offset and band, so describeTopSymbols
        // can overwrite it on the next pass.
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < FRAME_COUNT; j++) {
            	//每一个码元的候选符号，放一个组
                this.bitsA[i][j] = new StringBuffer(SYMBOL_GROUP);
                this.bitsB[i][j] = new StringBuffer(SYMBOL_GROUP);
            }
        }
    }


    /**
     * Runs the Goertzel recurrence s = x + coeff·s1 − s2 over 220 samples from startIdx. It then
     * forms real = s·cos/2 − s1 and imag = s·sin/2 from the doubled table values, and divides the
     * magnitude by 220 so the four tones compare on one scale. startIdx + 220 must lie inside the
     * array.
     */
    private static float goertzelMagnitude(short[] sampleArray, int startIdx, float cosIncrement,
            float sinIncrement) {
        float sineIteration = 0.0f;
        float complexMultiplier = 0.0f;
        int endIdx = startIdx + frameSamples;
        while (startIdx < endIdx) {
            float previousValue = ((sampleArray[startIdx] + (sineIteration * cosIncrement)) - complexMultiplier);
            startIdx++;
            complexMultiplier = sineIteration;
            sineIteration = previousValue;
        }
        float realPart = (cosIncrement * 0.5f * sineIteration) - complexMultiplier;
        float imgPart = sineIteration * (0.5f * sinIncrement);
        return FloatMath.sqrt((realPart * realPart) + (imgPart * imgPart)) / frameSamples;
    }

    /**
     * Checksum over payloadData[0..length), the same call searchPattern makes inline.
     */
    private static int computeChecksum(byte[] payloadData, int length) {
        return Checksum.compute(payloadData, 0, length);
    }

    public static AudioDecoder getInstance() {
        if (instance == null) {
            instance = new AudioDecoder();
        }
        return instance;
    }

    /**
     * 在四个频率的能量数组中，找到最强和次强的频率，写出对应的码元；
     * 最强不足次强的2倍时，次强的码元也作为候选追加
     * @param energyArr 这里的4个长度，是当前码元对应的频率
     * @param maxPeakIdx 输出最强和次强的索引
     * @param maxPeakVal 输出最强和次强的能量
     * @param resultSB 写入候选码元
     * @return 候选码元
     */
    private static StringBuffer describeTopSymbols(float[] energyArr, int[] maxPeakIdx, float[] maxPeakVal, StringBuffer resultSB) {
        // The output arrays and buffer are reused across calls, so they are cleared first.
        resultSB.setLength(0);
        maxPeakIdx[1] = -1;
        maxPeakIdx[0] = -1;
        maxPeakVal[1] = 0.0f;
        maxPeakVal[0] = 0.0f;
        for (int i = 0; i < 4; i++) {
            // A strict comparison lets a tie keep the lower index, and all-zero energies leave the
            // index at -1, which writes '0'.
            if (energyArr[i] > maxPeakVal[0]) {
            	//最大值和所在位置
                maxPeakVal[0] = energyArr[i];
                maxPeakIdx[0] = i;
            }
        }
        for (int i = 0; i < 4; i++) {
            //找出剩余3个里面最大的能量，次强，注意，与最强须不是同一个的索引值
            if (energyArr[i] > maxPeakVal[1] && i != maxPeakIdx[0]) {
                maxPeakVal[1] = energyArr[i];
                maxPeakIdx[1] = i;
            }
        }
        if (maxPeakIdx[0] == -1) {
            resultSB = resultSB.append('0');
        } else {
            resultSB.append(SYMBOLS_2BIT.charAt(maxPeakIdx[0]));
            // Example: strongest 10 and runner-up 6 gives 10 < 12, so both symbols are kept;
            // strongest 10 and runner-up 4 keeps only the first.
            if (maxPeakVal[0] < maxPeakVal[1] * 2.0f && maxPeakIdx[1] != -1) {
                resultSB.append(SYMBOLS_2BIT.charAt(maxPeakIdx[1]));
            }
        }
        return resultSB;
    }
    
    /**
     * 尝试将当前块解码
     * 选出能量差总和较大的一种采样偏移，平均值低于阈值则放弃；
     * 先直接解码，失败后再把单个码元、以及两个码元替换为次强候选重试
     * @param blockOffset 块的起始码元位置
     * @param symbolCount 块的码元个数
     * @param confidence 两种采样偏移下的能量差
     * @param corrBits 两种采样偏移下的候选码元
     * @return 解码得到的字节，失败返回null
     */
    private byte[] decodeBlock(int blockOffset, int symbolCount, float[][] confidence, StringBuffer[][] corrBits) {
        // Sums confidence per offset over the block; on a tie offset 0 wins, since only a strictly
        // larger sum replaces it.
        int selected = 0;
        float maxScore = 0.0f;
        for (int i = 0; i < 2; i++) {
            float sum = 0.0f;
            for (int j = 0; j < symbolCount; j++) {
                sum += confidence[i][blockOffset + j];
            }
            if (sum > maxScore) {
                selected = i;
                maxScore = sum;
            }
        }
        // symbolCount is at least 8·4 + 16 = 48 in every call from tryDecode, so this division is
        // never by zero.
        this.meanEnergy = maxScore / symbolCount;
        // Reference comparison: the low band is detected by being handed the corrB array itself.
        this.isSecondaryPass = this.corrB == confidence;
        float dynamicThreshold = this.threshold;
        if (this.isSecondaryPass) {
            // Example: threshold 12 becomes 60 and is then raised to 120; threshold 30 becomes 150
            // and stays there.
            dynamicThreshold *= 5.0f;
        }
        if (this.isSecondaryPass && dynamicThreshold < 120.0f) {
            dynamicThreshold = 120.0f;
        }
        if (this.meanEnergy < dynamicThreshold) {
            return null;
        }
        /*
         * 先直接用最强频率的码元解码，
         * 失败后再逐个、逐对替换为次强码元
         */
        for (int symbolIndex = 0; symbolIndex < symbolCount; symbolIndex++) {
            // Character 0 of each candidate buffer is always the strongest tone's symbol.
            this.symbolBuf[symbolIndex] = corrBits[selected][blockOffset + symbolIndex].charAt(0);
        }
        byte[] decoded = decodeFrame(this.symbolBuf, symbolCount);
        if (decoded != null) {
            return decoded;
        }
        // Single-swap pass: each slot tries its alternates in turn, then is restored before moving
        // on, so later slots see the original sequence.
        for (int symbolIndex = 0; symbolIndex < symbolCount; symbolIndex++) {
            char originalSymbol = this.symbolBuf[symbolIndex];
            for (int k = 1; k < corrBits[selected][blockOffset + symbolIndex].length(); k++) {
                this.symbolBuf[symbolIndex] = corrBits[selected][blockOffset + symbolIndex].charAt(k);
                decoded = decodeFrame(this.symbolBuf, symbolCount);
                if (decoded != null) {
                    return decoded;
                }
            }
            this.symbolBuf[symbolIndex] = originalSymbol;
        }
        // Pair pass: for each slot i and each later slot j, only the runner-up (index 1) is tried
        // at both, so n slots with runner-ups give at most n(n−1)/2 extra decodeFrame calls.
        for (int symbolIndex = 0; symbolIndex < symbolCount; symbolIndex++) {
            char originalSymbol = this.symbolBuf[symbolIndex];
            int candidateTriplet = 1;
            while (true) {
                if (candidateTriplet > 1 || candidateTriplet >= corrBits[selected][blockOffset + symbolIndex].length()) {
                    break;
                }
                this.symbolBuf[symbolIndex] = corrBits[selected][blockOffset + symbolIndex].charAt(candidateTriplet);
                for (int pairIndex = symbolIndex + 1; pairIndex < symbolCount; pairIndex++) {
                    char pairSymbol = this.symbolBuf[pairIndex];
                    for (int qgroup = 1; qgroup <= 1 && qgroup < corrBits[selected][blockOffset + pairIndex].length(); qgroup++) {
                        this.symbolBuf[pairIndex] = corrBits[selected][blockOffset + pairIndex].charAt(qgroup);
                        decoded = decodeFrame(this.symbolBuf, symbolCount);
                        if (decoded != null) {
                            return decoded;
                        }
                    }
                    this.symbolBuf[pairIndex] = pairSymbol;
                }
                candidateTriplet++;
            }
            this.symbolBuf[symbolIndex] = originalSymbol;
        }
        return null;
    }
    /**
     * 在解码缓存中查找模式，模式前依次是数据码元和12个校验码元，校验通过则返回数据 <br>
     * 
     * @param searchLimit 码元长度
     * @param patternHex 预期的模式
     * @return 返回字节形式数据
     */
    private byte[] searchPattern(int searchLimit, String patternHex) {
        int searchPos = 0;
        // searchLimit << 1 is the length of the doubled work buffer, so markers are searched
        // across the wrap-around copy too.
        while (searchPos < (searchLimit << 1)) {
            int matchIdx = this.workBuffer.indexOf(patternHex, searchPos);
            if (matchIdx == -1) {
                return null;
            }
            searchPos = matchIdx + 1;
            // The data symbols (blockSize·4) and then the 12 checksum symbols must come before the
            // marker; for blockSize 8 a marker at index 50 puts data at 6..37 and checksum at
            // 38..49.
            if (matchIdx > (this.blockSize << 2) + PREAMBLE_LEN) {
                int rangePos = (matchIdx - (this.blockSize << 2)) - PREAMBLE_LEN;
                int rangeMax = matchIdx - PREAMBLE_LEN;
                for (int b = 0; b < this.blockSize; b++) {
                	//每4个码元（各2位）拼成一个字节
                    this.decodedBytes[b] = (byte) ((SYMBOLS_2BIT.indexOf(this.workBuffer.charAt((b << 2) + rangePos)) << 6) | (SYMBOLS_2BIT.indexOf(this.workBuffer.charAt((b << 2) + rangePos + 1)) << 4) | (SYMBOLS_2BIT.indexOf(this.workBuffer.charAt((b << 2) + rangePos + 2)) << 2) | SYMBOLS_2BIT.indexOf(this.workBuffer.charAt((b << 2) + rangePos + 3)));
                }
                int checksum = Checksum.compute(this.decodedBytes, 0, this.blockSize);
                // The 12 symbols must equal bits 23..0 of the checksum, two bits each, highest
                // first; for checksum 3 that is eleven '0' then '3'.
                if ((this.workBuffer.charAt(rangeMax) - '0') == ((checksum >>> 22) & 3) && (this.workBuffer.charAt(rangeMax + 1) - '0') == ((checksum >>> 20) & 3) && (this.workBuffer.charAt(rangeMax + 2) - '0') == ((checksum >>> 18) & 3) && (this.workBuffer.charAt(rangeMax + 3) - '0') == ((checksum >>> 16) & 3) && (this.workBuffer.charAt(rangeMax + 4) - '0') == ((checksum >>> 14) & 3) && (this.workBuffer.charAt(rangeMax + 5) - '0') == ((checksum >>> 12) & 3) && (this.workBuffer.charAt(rangeMax + 6) - '0') == ((checksum >>> 10) & 3) && (this.workBuffer.charAt(rangeMax + 7) - '0') == ((checksum >>> 8) & 3) && (this.workBuffer.charAt(rangeMax + 8) - '0') == ((checksum >>> 6) & 3) && (this.workBuffer.charAt(rangeMax + 9) - '0') == ((checksum >>> 4) & 3) && (this.workBuffer.charAt(rangeMax + 10) - '0') == ((checksum >>> 2) & 3) && (this.workBuffer.charAt(rangeMax + 11) - '0') == (checksum & 3)) {
                    // Returns the shared 64-byte array, which the next decode overwrites; only its
                    // first blockSize bytes belong to this result.
                    return this.decodedBytes;
                }
            }
        }
        return null;
    }

    /**
     * 将码元序列连续放入两遍，按码元个数确定数据字节数和可用的模式，
     * 再依次查找各个模式
     * @param letters 码元数组
     * @param letterCount 码元个数
     * @return 解码得到的字节，失败返回null
     */
    private byte[] decodeFrame(char[] letters, int letterCount) {
        this.workBuffer.setLength(0);
        this.workBuffer.append(letters, 0, letterCount);
        //再放一遍，便于查找跨越末尾的模式
        this.workBuffer.append(letters, 0, letterCount);
        String headerPattern = null;
        String headPatternCand = null;
        String tailPatternCand = null;
        String altPattern = null;
        byte[] result = null;

        // Strips 12 checksum and 4 marker symbols and divides by 4 to get bytes: 48 gives 8, 76
        // gives 15, and 272 gives 64. Any count not listed falls to 64.
        switch ((letterCount - PREAMBLE_LEN - SYMBOL_GROUP) / SYMBOL_GROUP) {
            case 8:
                this.blockSize = 8;
                headerPattern = PATTERN_SIZE8_MAIN;
                headPatternCand = PATTERN_SIZE8_HEAD;
                tailPatternCand = PATTERN_SIZE8_TAIL;
                result = null;
                break;
            case 15:
                this.blockSize = 15;
                altPattern = PATTERN_SIZE15_ALT;
                result = null;
                break;
            case 16:
                this.blockSize = 16;
                headerPattern = PATTERN_SIZE16_MAIN;
                headPatternCand = PATTERN_SIZE16_HEAD;
                tailPatternCand = PATTERN_SIZE16_TAIL;
                result = null;
                break;
            case 24:
                this.blockSize = 24;
                altPattern = PATTERN_SIZE24_ALT;
                result = null;
                break;
            case 32:
                this.blockSize = 32;
                headerPattern = PATTERN_SIZE32_MAIN;
                headPatternCand = PATTERN_SIZE32_HEAD;
                tailPatternCand = PATTERN_SIZE32_TAIL;
                result = null;
                break;
            default:
                this.blockSize = 64;
                headerPattern = PATTERN_SIZE64_MAIN;
                headPatternCand = PATTERN_SIZE64_HEAD;
                tailPatternCand = PATTERN_SIZE64_TAIL;
                result = null;
                break;
        }
        // Markers are tried in the order tail, main, alt, head. Sizes 15 and 24 have only the alt
        // marker, and the other sizes never use it.
        if (tailPatternCand != null) {
            result = searchPattern(letterCount, tailPatternCand);
        }
        if (result != null) {
            this.patternIndex = 1;
        } else {
            if (headerPattern != null) {
                result = searchPattern(letterCount, headerPattern);
            }
            if (result != null) {
                this.patternIndex = 2;
            } else {
                if (altPattern != null) {
                    result = searchPattern(letterCount, altPattern);
                }
                if (result != null) {
                    this.patternIndex = 3;
                } else {
                    if (headPatternCand != null) {
                        result = searchPattern(letterCount, headPatternCand);
                    }
                    if (result != null) {
                        this.patternIndex = 0;
                    } else {
                        result = null;
                    }
                }
            }
        }
        return result;
    }

    private float getThreshold() {
        return this.threshold;
    }

    public final void setThreshold(float value) {
        this.threshold = value;
    }

    /**
     * Rewinds buffer positions and records the start time. The worker is created only on the first
     * call; later calls only mark it running again.
     */
    public final void start(int seconds) {
        this.frameIndex = 0;
        this.writePos = 0;
        this.durationMs = seconds * 1000;
        this.startTimeMillis = new Date().getTime();
        if (this.worker == null) {
            this.worker = new DataReceiverThread(this);
            this.worker.start();
        }
        this.worker.setRunning(true);
    }


    /**
     * 将采样数据追加到缓存末尾，缓存已满时返回false
     * @param writeBuffer 采样数据
     * @param writeCount 采样个数
     * @return 是否写入
     */
    public final boolean writeSamples(short[] writeBuffer, int writeCount) {
        boolean bWriteSucc = true;
        int startPos = this.writePos;
        // Example: writePos 119000 with 2048 new samples copies only 1120 and still returns true.
        // Samples are always taken from index 0 of writeBuffer.
        int remain = BUFFER_CAPACITY - startPos;
        if (remain <= 0) {
            bWriteSucc = false;
        } else {
            if (remain > writeCount) {
                remain = writeCount;
            }
            System.arraycopy(writeBuffer, 0, this.sampleBuffer, startPos, remain);
            //写入期间位置未被重置时才前移
            if (startPos == this.writePos) {
                this.writePos += remain;
            }
        }
        return bWriteSucc;
    }

    protected final byte[] tryDecode() {
    	//while循环，每次处理一个码元，decode不成功，就只增长计数器frameIndex,直到退出循环，
    	//所以有2个退出循环的条件，要么解码成功，要么已处理完缓存中可用的数据
        while (this.frameIndex < FRAME_COUNT && this.writePos - ((this.frameIndex * frameSamples) << 1) >= (frameSamples << 2)) {
        	//每个码元占两倍frameSamples个采样，分别从偏移0和frameSamples处计算两种候选
            for (int chan = 0; chan < CHANNELS; chan++) {
                // Example: frameIndex 3 with offset 1 starts at 3·440 + 220 = 1540.
                int sampleOffset = (this.frameIndex * frameSamples << 1) + (chan * frameSamples); 
                try {
                	//第一组频率的能量
                    for (int i = 0; i < 4; i++) {
                        this.energies[i] = goertzelMagnitude(this.sampleBuffer, sampleOffset, COS_TABLE_A[i], SIN_TABLE_A[i]);
                    }
                    //获取候选码元
                    describeTopSymbols(this.energies, this.peakIndices, this.peakValues, bitsA[chan][this.frameIndex]);
                    //最强和次强两者的能量差
                    corrA[chan][this.frameIndex] = peakValues[0] - peakValues[1];
                    
                    //第二组频率的能量
                    for (int k = 0; k < 4; k++) {
                        this.energies[k] = goertzelMagnitude(this.sampleBuffer, sampleOffset, COS_TABLE_B[k], SIN_TABLE_B[k]);
                    }
                	describeTopSymbols(this.energies, this.peakIndices, this.peakValues, bitsB[chan][this.frameIndex]);
                	corrB[chan][this.frameIndex] = peakValues[0] - peakValues[1];
                } catch (Exception e) {
                }
            }
            this.frameIndex++;
            // Decoding is attempted when frameIndex is 16, 32, …, 272; below 16 the remainder is
            // negative and never zero. blockSize is the number of payload bytes the slots received
            // so far could carry.
            int mod = (this.frameIndex - PREAMBLE_LEN - 4) % 16;
            int blockSize = (this.frameIndex - PREAMBLE_LEN - 4) / 4;//去掉12个校验码元和4个模式码元后的字节数
            if (mod == 0) { //每接收16个码元尝试一次解码
                int[] bytesNumOfPattern = new int[]{8, 15, 16, 24, 32, 64};
                byte[] decodedBytes = null;
                //因为不可能判断出当前buffer包含了多少的数据，所以把各种可能都尝试了一遍
                for (int i = 0; i < bytesNumOfPattern.length; i++) {
                	if (blockSize < bytesNumOfPattern[i]) continue;
                	// Shift binds after subtraction, so the block starts at (blockSize − n)·4 and
                	// covers the newest n·4 + 16 slots. Example: frameIndex 64 gives blockSize 12,
                	// and for n = 8 it tries slots 16 to 63. Smaller sizes are tried first, and
                	// the high band before the low band.
                	decodedBytes = decodeBlock(blockSize - bytesNumOfPattern[i] << 2, (bytesNumOfPattern[i] << 2) + PREAMBLE_LEN + 4, corrA, bitsA);
                    if (decodedBytes != null) return decodedBytes;
                    decodedBytes = decodeBlock(blockSize - bytesNumOfPattern[i] << 2, (bytesNumOfPattern[i] << 2) + PREAMBLE_LEN + 4, corrB, bitsB);
                    if (decodedBytes != null) return decodedBytes;
                }
            }
        }
        // After all 272 slots have been analysed the buffer restarts empty, so writeSamples can
        // fill it again.
        if (this.frameIndex >= FRAME_COUNT) {
            this.frameIndex = 0;
            this.writePos = 0;
            this.blockSize = 0;
        }
        return null;
    }

    /**
     * Rewinds positions so the next samples land at index 0, and pauses the worker only if start
     * has created one.
     */
    public final void stop() {
        this.frameIndex = 0;
        this.writePos = 0;
        if (this.worker != null) {
            this.worker.setRunning(false);
        }
    }
}
