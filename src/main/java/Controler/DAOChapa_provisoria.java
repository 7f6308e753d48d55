/*
 * Writes chapa_provisoria rows through a JDBC Connection supplied by the caller. insert adds a
 * full row and returns the key the database generated for it, while modify rewrites a subset of
 * the columns of an existing row chosen by id. Both methods close only their PreparedStatement, so
 * the connection and any transaction around it stay with the caller.
 */
package Controler;

import Model.Chapa_provisoriaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class DAOChapa_provisoria {

	/**
	 * Binds all fourteen VO fields in the same order as the column list and returns the generated
	 * key. It returns -1 when no row was inserted, when no key came back, or after a SQLException,
	 * which is first shown in a dialog.
	 */
	public static int insert(Chapa_provisoriaVO chapa_provisoria, Connection conn) 
	{
		String insert = "INSERT INTO chapa_provisoria (ch_numero, ch_escribania, ch_costo, ch_precio_venta, " +
                "ch_chasis, ch_cedula, ch_nombre, ch_fecha, ch_usuario, ch_maquina, ch_borrado, " +
                "ch_estado, ch_id_credito, ch_ganancia) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		// RETURN_GENERATED_KEYS is what makes getGeneratedKeys below carry the new row's key;
		// without it the driver is not required to return one.
		try (PreparedStatement pstmt = conn.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS)) {
            // Configurar los parámetros del PreparedStatement
            pstmt.setString(1, chapa_provisoria.getCh_numero());
            pstmt.setString(2, chapa_provisoria.getCh_escribania());
            pstmt.setDouble(3, chapa_provisoria.getCh_costo());
            pstmt.setDouble(4, chapa_provisoria.getCh_precio_venta());
            pstmt.setString(5, chapa_provisoria.getCh_chasis());
            pstmt.setString(6, chapa_provisoria.getCh_cedula());
            pstmt.setString(7, chapa_provisoria.getCh_nombre());
            pstmt.setString(8, chapa_provisoria.getCh_fecha());
            pstmt.setInt(9, chapa_provisoria.getCh_usuario());
            pstmt.setString(10, chapa_provisoria.getCh_maquina());
            pstmt.setInt(11, chapa_provisoria.getCh_borrado());
            pstmt.setInt(12, chapa_provisoria.getCh_estado());
            pstmt.setInt(13, chapa_provisoria.getCh_id_credito());
            pstmt.setDouble(14, chapa_provisoria.getCh_ganancia());
           
            int rowsAffected = pstmt.executeUpdate();
            if (rowsAffected > 0) {
                // Recuperar la clave generada
                try (ResultSet generatedKeys = pstmt.getGeneratedKeys()) {
                    if (generatedKeys.next()) {
                        // Retornar el ID generado
                        return generatedKeys.getInt(1);
                    }
                }
            }
        } catch (SQLException e) {
        	JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        }
       return -1; // No se generó una clave
	
	}
	/**
	 * Updates only ch_numero, ch_escribania, ch_costo, ch_chasis and ch_ganancia of the row whose
	 * ch_id equals id, and ignores the other VO fields. Returns true if at least one row matched.
	 * Returns false if none matched or if any exception was raised, in which case only a stack
	 * trace is printed.
	 */
	public static boolean modify(Chapa_provisoriaVO chapa_provisoria, Connection conn,int id) {
		
		
		String sql = "UPDATE chapa_provisoria SET ch_numero=?, ch_escribania=?, ch_costo=?,  ch_chasis=?,ch_ganancia=? " +

                "WHERE ch_id = ?";
		 try ( PreparedStatement pstmt = conn.prepareStatement(sql)) {
	    		
	            // Configurar los parámetros
	            pstmt.setString(1, chapa_provisoria.getCh_numero());
	            pstmt.setString(2, chapa_provisoria.getCh_escribania());
	            pstmt.setDouble(3, chapa_provisoria.getCh_costo());
	            pstmt.setString(4, chapa_provisoria.getCh_chasis());
	            pstmt.setDouble(5, chapa_provisoria.getCh_ganancia());
	            pstmt.setInt(6, id);

	            // Ejecutar y verificar filas afectadas
	            int rowsAffected = pstmt.executeUpdate();
	            return rowsAffected > 0;
	        } catch (Exception e) {
	            e.printStackTrace();
	            return false;
	        }
	}
}
