/*
 * Asks NTP servers over UDP for a single time sample. open stores the server list, creates a
 * socket with the read timeout and then tries each server in turn on the calling thread, stopping
 * at the first one that replies; a failed lookup, send or timed-out receive moves on to the next.
 * The server's receive and transmit timestamps, together with the local clock read just before
 * sending, are converted to Unix milliseconds and kept in an NtpMessage. getMessage returns it, or
 * null if no server answered, and close releases the socket.
 */
package com.ss.videoarch.liveplayer.log;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;
import java.util.List;

public class VeNTPClient {
    private static final int NTP_PORT = 123;
    private final String TAG = "VeNTPClient";
    /**
     * Read timeout in milliseconds passed to setSoTimeout; a value of 0 means a receive waits
     * indefinitely.
     */
    private int timeout;
    private DatagramSocket socket;
    private List<String> serverAddresses;
    private NtpMessage mMessage;
    /**
     * Local send time of the latest attempt. sendNtpRequest writes it and parseNtpResponse reads
     * it, so parsing must follow the matching send.
     */
    private long originateTimestamp = 0;

    public VeNTPClient(int timeout) {
        this.timeout = timeout;
    }

    private byte[] createNtpRequest() {
        byte[] ntpMessage = new byte[48];
        Arrays.fill(ntpMessage, (byte) 0);
        // 0x1B is binary 00 011 011: leap indicator 0, version 3, mode 3 (client). The remaining
        // 47 bytes stay zero.
        ntpMessage[0] = 0x1B; // LI, Version, Mode
        return ntpMessage;
    }

    private NtpMessage parseNtpResponse(byte[] ntpMessage) {
        // Offsets 32 and 40 hold the server's receive and transmit timestamps in the 48-byte NTP
        // header.
        long reicevTimestamp = parseTimestamp(ntpMessage, 32);
        long transmitTimestamp = parseTimestamp(ntpMessage, 40);
        return new NtpMessage(originateTimestamp, reicevTimestamp, transmitTimestamp);
    }

    /**
     * Reads a 64-bit big-endian NTP timestamp made of 32 bits of seconds since 1900 and 32 bits of
     * fraction; & 0xff stops negative bytes from sign-extending. Subtracting 2208988800, the
     * number of seconds from 1900 to 1970, gives Unix time. For example, seconds 2208988801 with
     * fraction 0x80000000 gives 1000 + 500 = 1500 ms.
     */
    private static long parseTimestamp(byte[] buffer, int offset) {
        long seconds = 0;
        long fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds <<= 8;
            seconds |= buffer[offset + i] & 0xff;
        }
        for (int i = 4; i < 8; i++) {
            fraction <<= 8;
            fraction |= buffer[offset + i] & 0xff;
        }
        return (seconds - 2208988800L) * 1000 + (fraction * 1000L / 0x100000000L);
    }

    // 发送 NTP 请求数据包
    private void sendNtpRequest() {
        // open must run first, because it creates the socket.
        if (socket == null) {
            throw new IllegalStateException("NTP socket is not initialized.");
        }
        // 遍历地址列表
        for (String serverAddress : serverAddresses) {
            try {
                InetAddress address = InetAddress.getByName(serverAddress);
                byte[] ntpRequest = createNtpRequest();

                DatagramPacket requestPacket = new DatagramPacket(ntpRequest, ntpRequest.length,
                        address, NTP_PORT);
                // Read again on each attempt, so the value matches the server that finally
                // answers.
                originateTimestamp = System.currentTimeMillis();
                socket.send(requestPacket);

                // 接收 NTP 响应数据包
                byte[] responseBuffer = new byte[48];
                DatagramPacket responsePacket = new DatagramPacket(responseBuffer,
                        responseBuffer.length);
                // Blocks for up to the timeout; a SocketTimeoutException is an IOException, so a
                // silent server falls through to the next address.
                socket.receive(responsePacket);

                // 解析 NTP 响应数据包
                mMessage = parseNtpResponse(responsePacket.getData());
                Log.i(TAG, "parseNtpResponse serverAddress:" + serverAddress);
                // The first successful reply wins, and later servers are not queried.
                break;
            } catch (IOException e) {
                Log.i(TAG, "IOException:" + e);
            }
        }
    }

    /**
     * All three values are Unix epoch milliseconds: originate comes from the local clock, and the
     * other two come from the server.
     */
    public class NtpMessage {
        private final long originateTimestamp;
        private final long receiveTimestamp;
        private final long transmitTimestamp;

        public NtpMessage(long oritim, long receim, long transim) {
            originateTimestamp = oritim;
            receiveTimestamp = receim;
            transmitTimestamp = transim;
        }

        public long getOriginateTimeStamp() {
            return originateTimestamp;
        }

        public long getReceiveTimeStamp() {
            return receiveTimestamp;
        }

        public long getTransmitTimeStamp() {
            return transmitTimestamp;
        }
    }


    /**
     * Does nothing if open never created a socket.
     */
    public void close() {
        // 关闭套接字
        if (socket != null) {
            socket.close();
        }
    }

    public NtpMessage getMessage() {
        return mMessage;
    }

    /**
     * Blocks the caller for about one receive timeout per silent server, plus name lookups.
     * SocketException comes only from creating the socket or setting its timeout; failures for a
     * single server are logged and skipped.
     */
    public void open(List<String> serverAddresses) throws SocketException {
        this.serverAddresses = serverAddresses;
        socket = new DatagramSocket();
        socket.setSoTimeout(timeout);
        sendNtpRequest();
    }
}
