/*
 * Makes TLS sockets that reach their host through an HTTP proxy's CONNECT tunnel. Each
 * host-and-port createSocket calls tunnel, which opens a plain socket to the proxy, sends CONNECT
 * and reads the reply header byte by byte. The open socket then goes to the wrapped TLS factory
 * with autoClose true. The variants that take local addresses ignore them, the layered variant
 * skips the proxy, and cipher suite lists come from the wrapped factory.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Opens TLS connections through an HTTP proxy: connects to the proxy, asks it to CONNECT to the
 * target host and port, then runs TLS over that tunnel.
 */
public class ProxyTunnelSocketFactory extends SSLSocketFactory {
    private final String proxyHost;
    private final int proxyPort;
    private final SSLSocketFactory tlsFactory;
    private final String userAgent;

    public ProxyTunnelSocketFactory(String proxyHost, int proxyPort, SSLSocketFactory tlsFactory, String userAgent) {
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        // A null factory falls back to the platform's default TLS factory.
        this.tlsFactory = tlsFactory != null ? tlsFactory : (SSLSocketFactory) SSLSocketFactory.getDefault();
        this.userAgent = userAgent;
    }

    private Socket tunnel(String host, int port) throws IOException {
        Socket socket = new Socket(proxyHost, proxyPort);
        OutputStream out = socket.getOutputStream();
        StringBuilder req = new StringBuilder();
        // E.g. host h and port 443 send "CONNECT h:443 HTTP/1.1", a Host line, an optional
        // User-Agent line and an empty line.
        req.append("CONNECT ").append(host).append(':').append(port).append(" HTTP/1.1\r\n");
        req.append("Host: ").append(host).append(':').append(port).append("\r\n");
        if (userAgent != null) {
            req.append("User-Agent: ").append(userAgent).append("\r\n");
        }
        req.append("\r\n");
        out.write(req.toString().getBytes("US-ASCII"));
        out.flush();
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        while (last4 != 0x0d0a0d0a) {
            // Reading one byte at a time stops exactly at the end of the reply header, so nothing
            // past it is consumed before TLS starts.
            int b = in.read();
            if (b < 0) {
                socket.close();
                throw new IOException("proxy closed the connection");
            }
            head.write(b);
            // last4 keeps the last four bytes read, shifting in one per byte; the loop ends when
            // they are CR LF CR LF, the blank line that ends the header.
            last4 = (last4 << 8) | b;
        }
        String status = head.toString("US-ASCII");
        String first = status.split("\r\n", 2)[0];
        // Only a 200 status on HTTP/1.0 or 1.1 opens the tunnel; any other reply closes the socket
        // and throws with the status line.
        if (!first.matches("HTTP/1\\.[01] 200.*")) {
            socket.close();
            throw new IOException("proxy refused the tunnel: " + first);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over a socket that is already connected; no proxy is involved.
        return tlsFactory.createSocket(s, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        // autoClose true means closing the TLS socket also closes the tunnel socket.
        return tlsFactory.createSocket(tunnel(host, port), host, port, true);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        // The local address and port are ignored; the proxy socket binds as the system chooses.
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        // The host name, not the address, goes into the CONNECT request.
        return createSocket(host.getHostName(), port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return createSocket(address.getHostName(), port);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return tlsFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return tlsFactory.getSupportedCipherSuites();
    }
}
