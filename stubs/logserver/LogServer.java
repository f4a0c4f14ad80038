/*
 * Stand-in for the usage-log server that ServiceLog uploads to. It listens on this machine at the
 * port of the log_server_url setting (8642) and appends each POST to /log?name=NAME to the file
 * NAME in the folder given on its command line.
 *
 * Start it with: java stubs/logserver/LogServer.java FOLDER
 */
package logserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Serves POST /log?name=NAME on loopback only and appends the body to the last path segment of
 * NAME inside the folder; a non-POST request gets 405, a missing name gets 400, and success gets
 * 200.
 */
public class LogServer {
	public static final int PORT = 8642;

	public static HttpServer start(Path folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.createContext("/log", exchange -> {
			int status = 400;
			String query = exchange.getRequestURI().getRawQuery();
			if (!"POST".equals(exchange.getRequestMethod())) {
				status = 405;
			} else if (query != null && query.startsWith("name=")) {
				String name = URLDecoder.decode(query.substring(5), StandardCharsets.UTF_8);
				Path file = folder.resolve(Paths.get(name).getFileName().toString());
				try (InputStream body = exchange.getRequestBody();
						OutputStream out = Files.newOutputStream(file, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
					body.transferTo(out);
				}
				status = 200;
			}
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		Path folder = Paths.get(args.length > 0 ? args[0] : ".");
		Files.createDirectories(folder);
		start(folder);
		System.out.println("Log server on http://localhost:" + PORT + "/log, writing to " + folder.toAbsolutePath());
	}
}
