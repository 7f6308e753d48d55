/*
 * Opens a new JDBC connection on each call from the url, usuario and clave entries of the
 * classpath resource conexion.properties; the caller owns the connection and closes it.
 */
package jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class Conexion {

	public static Connection conectar() throws SQLException {
		Properties config = new Properties();
		try (InputStream in = Conexion.class.getResourceAsStream("/conexion.properties")) {
			config.load(in);
		} catch (IOException e) {
			// Read failures surface as SQLException so callers handle a single exception type.
			throw new SQLException("No se pudo leer conexion.properties: " + e.getMessage(), e);
		}
		return DriverManager.getConnection(config.getProperty("url"), config.getProperty("usuario"), config.getProperty("clave"));
	}
}
