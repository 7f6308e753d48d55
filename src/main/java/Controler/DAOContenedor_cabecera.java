/*
 * Persists container header rows in contenedor_cabecera through a connection owned by the caller.
 * insert returns the generated key of the new row. modify rewrites the editable columns of one row
 * by co_id and lets a zero guarantee keep the stored value. Both methods pass failures up to the
 * caller instead of handling them here.
 */
package Controler;

import Model.Contenedor_cabeceraVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;

public class DAOContenedor_cabecera {

	/**
	 * Returns the generated key, or 0 if the update count is not exactly one or no key is
	 * returned. SQL errors propagate, since nothing here catches them.
	 */
	public static int insert(Connection conn, Contenedor_cabeceraVO  contenedor_cabecera) throws Exception
	{
		
		String insert="INSERT INTO contenedor_cabecera (co_bl,co_proveedor,co_contenedor,co_cantidad,"
				+ "co_embarque,co_costo,co_opciones,co_maquina,co_usuario,co_fechaguardada,co_fechadesembarque,co_garantia )"
				+ "values(?, ?,?,?,?,?,?,?,?,?,?,?)";
		
		int retornar=0;
		try ( PreparedStatement ps= conn.prepareStatement(insert,Statement.RETURN_GENERATED_KEYS); ) {
			ps.setString(1, contenedor_cabecera.getCo_bl());
			ps.setString(2, contenedor_cabecera.getCo_proveedor());
			ps.setString(3, contenedor_cabecera.getCo_contenedor());
			ps.setInt(4, contenedor_cabecera.getCo_cantidad());
			ps.setString(5, contenedor_cabecera.getCo_embarque());
			ps.setDouble(6, contenedor_cabecera.getCo_costo());
			ps.setString(7, contenedor_cabecera.getCo_opciones());
			ps.setString(8, contenedor_cabecera.getCo_maquina());
			ps.setInt(9, contenedor_cabecera.getCo_usuario());
			ps.setString(10, contenedor_cabecera.getCo_fechaguarda());
			ps.setString(11, contenedor_cabecera.getCo_fechadesembarque());
			ps.setDouble(12, contenedor_cabecera.getGarantia());
			
			
			int row	=ps.executeUpdate();
			
			if(row==1)
			{
				try(ResultSet result=ps.getGeneratedKeys();)
				{
					if(result.next())
						retornar=result.getInt(1);
				}
			}	
		}
		return retornar;
	}
	
	
	/**
	 * Updates the header identified by id and leaves co_maquina, co_usuario and co_fechaguardada
	 * as they were at insert. Returns true when a row matched. Any error is rethrown wrapped in an
	 * Exception that adds a Spanish prefix and keeps the original as its cause.
	 */
	public static boolean modify(Connection conn, Contenedor_cabeceraVO contenedor_cabecera, int id) throws Exception {
	   
	    // COALESCE lets a null ninth parameter keep the current co_garantia. A guarantee of 0.0 is
	    // sent as a null typed DOUBLE, so the column is unchanged, while 150.5 is sent as is and
	    // replaces the stored value.
	    String modify = "UPDATE contenedor_cabecera SET " +
	                    "co_bl=?, co_proveedor=?, co_contenedor=?, co_cantidad=?, " +
	                    "co_embarque=?, co_costo=?, co_opciones=?,co_fechadesembarque=? ,co_garantia=COALESCE(?, co_garantia)" +
	                    "WHERE co_id = ?";
	    
	    try (PreparedStatement ps = conn.prepareStatement(modify)) {
	        // Configurar los parámetros
	        ps.setString(1, contenedor_cabecera.getCo_bl());            // co_bl
	        ps.setString(2, contenedor_cabecera.getCo_proveedor());     // co_proveedor
	        ps.setString(3, contenedor_cabecera.getCo_contenedor());    // co_contenedor
	        ps.setInt(4, contenedor_cabecera.getCo_cantidad());         // co_cantidad
	        ps.setString(5, contenedor_cabecera.getCo_embarque());      // co_embarque
	        ps.setDouble(6, contenedor_cabecera.getCo_costo());         // co_costo
	        ps.setString(7, contenedor_cabecera.getCo_opciones());      // co_opciones
	    	ps.setString(8, contenedor_cabecera.getCo_fechadesembarque());  // co_fechadesembarque
	    	// Una garantía en 0 conserva el valor actual
	    	ps.setObject(9,
	    	        (contenedor_cabecera.getGarantia() == 0.0) 
	    	            ? null 
	    	            : contenedor_cabecera.getGarantia(),
	    	        Types.DOUBLE
	    	    );
	        ps.setInt(10, id);// ID del contenedor (WHERE)
	        
	        // Ejecutar la actualización
	        int rowsAffected = ps.executeUpdate();
	        return rowsAffected > 0;
	    } catch (Exception e) {
	        // Lanzar excepción descriptiva
	        throw new Exception("Error al modificar el contenedor: " + e.getMessage(), e);
	    }
	}
}
