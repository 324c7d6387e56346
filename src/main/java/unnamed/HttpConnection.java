/*
 * Opens TCP sockets to an origin or a proxy and exposes lazily created, cached streams over them.
 * The static connect picks a route: an explicit proxy, a system-configured proxy chosen through
 * the default ProxySelector, or a direct link. It wraps that route in a ConnectionAddress and
 * obtains the connection from ConnectionPool.instance.acquire. ConnectionAddress.connect builds a
 * new HttpConnection, whose constructor tries each resolved IP address until one socket connects.
 * Callers read and write through getInputStream and getOutputStream, set a read timeout, mark
 * reuse with the recycled flag and release everything with close.
 */
package unnamed;

import android.taobao.util.TaoLog;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Holds a socket connection to a remote address.
 */
public final class HttpConnection {

    /**
     * A cache key for a connection, compared by host, port, proxy and tunnel flag.
     */
    public static final class ConnectionAddress {
        private final Proxy proxy;
        private final String uriHost;
        private final int uriPort;
        private final SSLSocketFactory sslSocketFactory;
        /** either the origin address or the proxy address */
        private final String connectHost;
        private final int connectPort;

        /**
         * True when the caller asked for a tunnel through the proxy; getInputStream then skips
         * buffering.
         */
        private final boolean tunnelRequired;

        /** Create an address for connecting directly to the origin */
        public ConnectionAddress(URI uri, SSLSocketFactory sslSocketFactory)
                throws UnknownHostException {
            // Direct route: the connect target is the origin itself. A URI without a host fails
            // with UnknownHostException after the fields are set.
            this.proxy = null;
            tunnelRequired = false;
            this.uriHost = uri.getHost();
            this.uriPort = PortResolver.portOf(uri);
            this.sslSocketFactory = sslSocketFactory;

            this.connectHost = uriHost;
            this.connectPort = uriPort;

            if (uriHost == null) {
                throw new UnknownHostException(uri.toString());
            }
        }

        /** Create an address for connecting to the given proxy */
        public ConnectionAddress(URI uri, SSLSocketFactory sslSocketFactory, Proxy proxy, boolean tunnelRequired)
                throws UnknownHostException {
            this.proxy = proxy;
            this.tunnelRequired = tunnelRequired;
            this.uriHost = uri.getHost();
            this.uriPort = PortResolver.portOf(uri);
            this.sslSocketFactory = sslSocketFactory;

            // Only InetSocketAddress proxies are usable. The connect target becomes the proxy host
            // and port, and a URI without a host still fails with UnknownHostException.
            SocketAddress proxyAddress = proxy.address();
            if (!(proxyAddress instanceof InetSocketAddress)) {
                throw new IllegalArgumentException("Proxy.address() is not an " + "InetSocketAddress: " + proxyAddress.getClass());
            }
            InetSocketAddress proxySocketAddress = (InetSocketAddress) proxyAddress;
            this.connectHost = proxySocketAddress.getHostName();
            this.connectPort = proxySocketAddress.getPort();

            if (uriHost == null) {
                throw new UnknownHostException(uri.toString());
            }
        }

        public Proxy getProxy() {
            return proxy;
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof ConnectionAddress) {
                ConnectionAddress that = (ConnectionAddress) other;
                return (ObjectUtils.isEqual(this.proxy, that.proxy) && this.uriHost.equals(that.uriHost)
                        && this.uriPort == that.uriPort && this.tunnelRequired == that.tunnelRequired);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + uriHost.hashCode();
            result = 31 * result + uriPort;
            result = 31 * result + (sslSocketFactory != null ? sslSocketFactory.hashCode() : 0);
            result = 31 * result + (proxy != null ? proxy.hashCode() : 0);
            result = 31 * result + (tunnelRequired ? 1 : 0);
            return result;
        }

        /**
         * Always opens a new socket, using the given connect timeout in milliseconds.
         */
        public HttpConnection connect(int connectTimeout) throws IOException {
            return new HttpConnection(this, connectTimeout);
        }
    }

    private final ConnectionAddress address;
    private final Socket socket;
    private InputStream input;
    private OutputStream output;

    private SSLSocket sslSocket;
    private InputStream sslInput;
    private OutputStream sslOutput;

    /**
     * Set by markRecycled; nothing in this class clears it.
     */
    private boolean recycled = false;

    private HttpConnection(ConnectionAddress config, int connectTimeout) throws IOException {
        this.address = config;

        Socket socketCandidate = null;

        // Try each resolved (ipv4/ipv6) address in turn.
        // A SOCKS socket dials the proxy itself, so it is given the origin as its target.
        boolean socksProxy = config.proxy != null && config.proxy.type() != Proxy.Type.HTTP;
        // With an HTTP proxy or no proxy, a plain socket dials connectHost, which is the proxy
        // host for an HTTP proxy and the origin otherwise.
        String targetHost = socksProxy ? config.uriHost : config.connectHost;
        int targetPort = socksProxy ? config.uriPort : config.connectPort;
        // Resolves every address of the target, locally even for SOCKS. A resolution failure
        // throws UnknownHostException before any socket is made.
        InetAddress[] addresses = InetAddress.getAllByName(targetHost);
        for (int i = 0; i < addresses.length; i++) {
            if (config.proxy != null && config.proxy.type() != Proxy.Type.HTTP) {
                socketCandidate = new Socket(config.proxy);
            } else {
                socketCandidate = new Socket();
            }
            try {
                // connectTimeout is in milliseconds, with 0 meaning no limit. The first success
                // ends the loop. A failure on any address but the last is dropped and the next one
                // is tried, so only the last failure reaches the caller.
                socketCandidate.connect(new InetSocketAddress(addresses[i], targetPort), connectTimeout);
                break;
            } catch (IOException e) {
                // failed.
                if (i == addresses.length - 1) {// last one, throw the exception
                    throw e;
                }
            }catch(AssertionError e){
            	// An AssertionError from connect is logged; on the last address it becomes an
            	// IOException carrying its message.
            	android.util.Log.w("httpresponsecache", "HttpConnection AssertionError:"+e);
            	if (i == addresses.length - 1) {// last one, throw the exception
            		throw new IOException(e.getMessage());
                }
            }
        }

        // The loop either breaks on a success or throws, so the socket stored here is the one that
        // connected.
        this.socket = socketCandidate;
    }

    public static HttpConnection connect(URI uri, SSLSocketFactory sslSocketFactory, Proxy proxy, boolean requiresTunnel, int connectTimeout)
            throws IOException {
        // With no proxy given, the http.proxyHost system property decides; unset or empty means a
        // direct connection.
        if (proxy == null) {
            String httpproxy = System.getProperty("http.proxyHost");
            if (httpproxy == null || httpproxy.length() < 1) {
            	return ConnectionPool.instance.acquire(new ConnectionAddress(uri, sslSocketFactory), connectTimeout);
            } else {
                // Try connect with another proxy
                ProxySelector selector = ProxySelector.getDefault();
                // Each non-DIRECT proxy the default selector lists is tried in order. An
                // IOException is reported back through connectFailed before the next proxy is
                // tried, and when none succeeds the connection falls back to direct.
                List<Proxy> select = selector.select(uri);
                if (select != null) {
                    for (Proxy defaultProxy : select) {
                        if (defaultProxy.type() != Proxy.Type.DIRECT) {
                            try {
                            	ConnectionAddress config = new ConnectionAddress(uri, sslSocketFactory, defaultProxy, requiresTunnel);
            					TaoLog.Loge("@@@", "@@@@@ connect with proxy:" + defaultProxy);
            	                return ConnectionPool.instance.acquire(config, connectTimeout);
                            } catch (IOException e) {
                                selector.connectFailed(uri, defaultProxy.address(), e);
                            }
                        }
                    }
                }
                
                return ConnectionPool.instance.acquire(new ConnectionAddress(uri, sslSocketFactory), connectTimeout);
            }
        } else {
        	ConnectionAddress config ;
        	// A DIRECT proxy is treated as no proxy, so no ConnectionAddress built here carries
        	// one.
        	if(proxy.type() == Proxy.Type.DIRECT){
        		config = new ConnectionAddress(uri, sslSocketFactory);
        	}else{
        		config = new ConnectionAddress(uri, sslSocketFactory, proxy, requiresTunnel);
        	}
            return ConnectionPool.instance.acquire(config, connectTimeout);
        }
    }

    /**
     * Closes the SSL-layer streams and socket before the plain streams and the socket beneath
     * them.
     */
    public void close() {
        IoUtil.closeQuietly(sslOutput);
        IoUtil.closeQuietly(sslInput);
        IoUtil.closeQuietly(sslSocket);
        IoUtil.closeQuietly(output);
        IoUtil.closeQuietly(input);
        IoUtil.closeQuietly(socket);
    }

    /**
     * Applies to reads on the underlying socket, in milliseconds, with 0 meaning no limit.
     */
    public void setReadTimeout(int readTimeout) throws SocketException {
        socket.setSoTimeout(readTimeout);
    }

    /**
     * The stream is created once and cached; the SSL socket's stream is used whenever sslSocket is
     * set.
     */
    public OutputStream getOutputStream() throws IOException {
        if (sslSocket != null) {
            if (sslOutput == null) {
                sslOutput = sslSocket.getOutputStream();
            }
            return sslOutput;
        } else {
            if (output == null) {
                output = socket.getOutputStream();
            }
            return output;
        }
    }

    public InputStream getInputStream() throws IOException {
        if (sslSocket != null) {
            if (sslInput == null) {
                sslInput = sslSocket.getInputStream();
            }
            return sslInput;
        } else {
            if (input == null) {
                // Through a tunnel, the raw socket stream is returned unbuffered, so nothing is
                // read ahead; otherwise reads go through a 128-byte buffer.
                input = (address.tunnelRequired) ? socket.getInputStream() : new BufferedInputStream(socket.getInputStream(), 128);
            }
            return input;
        }
    }

    public ConnectionAddress getAddress() {
        return address;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void markRecycled() {
        recycled = true;
    }

    /**
     * Checks only the local socket state; a peer that has closed its end is not detected here.
     */
    protected boolean isConnected() {
        return !socket.isClosed() && !socket.isInputShutdown() && !socket.isOutputShutdown();
    }
}
