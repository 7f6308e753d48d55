/*
 * Handles container detail rows, one per chassis under a header, and reads container data back as
 * string arrays. insert and modify write through the caller's connection and rethrow failures
 * wrapped in an Exception. The two search methods open and close their own connection from
 * Conexion, print their SQL, and only print SQL errors.
 */
package Controler;

import Model.Contenedor_detalleVO;

import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import jdbc.Conexion;

public class DAOContenedor_detalle {

	/**
	 * Shared by every call to buscarContenedorCabecera, which uses it to turn the double amounts
	 * into strings.
	 */
	public  static utGen ut=new utGen();
	/**
	 * Inserts one detail row linked to its header through ca_idcabecera and returns nothing, so
	 * the caller must already hold the header's id.
	 */
	public static void insert(Connection conn,Contenedor_detalleVO contenedor_detalle  ) throws Exception
	{

		String insert="INSERT INTO contenedor_detalle (ca_idcabecera,ca_chasis,ca_modelo,ca_color,ca_anio,ca_contenedor,ca_precio )"
				+ "values( ?,?,?,?,?,?,?)";
		
		
		try (PreparedStatement ps=conn.prepareStatement(insert);)
		{
			ps.setInt(1, contenedor_detalle.getCa_idcabecera());
			ps.setString(2, contenedor_detalle.getCa_chasis());
			ps.setString(3, contenedor_detalle.getCa_modelo());
			ps.setString(4, contenedor_detalle.getCa_color());
			ps.setString(5, contenedor_detalle.getCa_anio());
			ps.setString(6, contenedor_detalle.getCa_contenedor());
			ps.setDouble(7, contenedor_detalle.getCa_precio());
			
			ps.executeUpdate();

		} 
		catch (Exception e) {
			throw new Exception("Error al insertar el detalle del contenedor: " + e.getMessage(), e);
		}
	}
	/**
	 * Matches rows by header id plus the chassis they had before the edit, which lets the chassis
	 * itself change. For example, with id 7, chasisAnterior "A1" and a VO chassis "B2", the row
	 * (7, "A1") becomes (7, "B2"). Returns false when no row has that pair.
	 */
	public static boolean modify(Connection conn, Contenedor_detalleVO contenedor_detalle, int id, String chasisAnterior) throws Exception {
	    String modify = "UPDATE contenedor_detalle SET " +
	                    "ca_chasis=?, ca_modelo=?, ca_color=?, ca_anio=?, ca_contenedor=?,ca_precio=? " +
	                    "WHERE ca_idcabecera = ? and ca_chasis=?";
	    
	    try (PreparedStatement ps = conn.prepareStatement(modify)) {
	        // Configurar los parámetros
	        ps.setString(1, contenedor_detalle.getCa_chasis());    // ca_chasis
	        ps.setString(2, contenedor_detalle.getCa_modelo());    // ca_modelo
	        ps.setString(3, contenedor_detalle.getCa_color());     // ca_color
	        ps.setString(4, contenedor_detalle.getCa_anio());      // ca_anio
	        ps.setString(5, contenedor_detalle.getCa_contenedor());// ca_contenedor
	        ps.setDouble(6, contenedor_detalle.getCa_precio());
	        ps.setInt(7, id);                                      // ca_idcabecera (WHERE)
	    	ps.setString(8, chasisAnterior);                        // ca_chasis anterior (WHERE)
	    	
	        // Ejecutar la actualización
	        int rowsAffected = ps.executeUpdate();
	        return rowsAffected > 0; // Devuelve true si se actualizó al menos una fila
	    } catch (SQLException e) {
	        // Personalizar el mensaje de excepción y lanzar la excepción
	        throw new Exception("Error al modificar el detalle del contenedor: " + e.getMessage(), e);
	    }
	}

	public static List<String[]> buscarContenedorDetalle(int idcabecera) {
		List<String[]> lista=new ArrayList<>();	
		String sql = "SELECT  ca_chasis, ca_modelo, ca_color, ca_anio, ca_contenedor, ca_precio\n"
		        + "FROM public.contenedor_detalle where ca_idcabecera=? ";
		
		// The connection and statement are closed here. An SQL error is only printed, so the
		// caller gets the rows collected before it, possibly an empty list.
		try (Connection conn = Conexion.conectar();
		        PreparedStatement ps = conn.prepareStatement(sql)) {
				
				ps.setInt(1, idcabecera);
				
			System.out.println("sql "+sql);
				
				try (ResultSet rs = ps.executeQuery()) { 
					
					
		           
		            while (rs.next()) { 
		            	
		            	// The list keeps references, so reusing one array would leave every entry
		            	// holding the last row's values.
		            	String[] modelo = new String[5]; // Nuevo array para cada iteración
		            	
		            	modelo[0]=  rs.getString("ca_chasis");

		            	 modelo[1]=rs.getString("ca_modelo");
		            	 modelo[2]=rs.getString("ca_color");
		            	 modelo[3]=rs.getString("ca_anio");
		            	 modelo[4]=rs.getString("ca_contenedor");
		            	
		            	 lista.add(modelo);
		            	 
		            }
		         
		        } catch (SQLException e) {
		            e.printStackTrace();
		        }
				
		} catch (SQLException e) {
		    e.printStackTrace();
		}
		return lista;
	}
	
	public static String[] buscarContenedorCabecera(String proveedor,String contenedor, String bl) {
		    // Returns only rows not marked deleted (co_borrado=0) whose bl, supplier and container
		    // all match. They are joined to listado_compras_junio by bl to bring in garantia,
		    // gastolocales and desconsolidada.
		    String sql = "SELECT  DISTINCT co_id,co_bl, co_proveedor, co_contenedor, co_cantidad, co_embarque, co_costo, co_opciones, co_borrado,co_fechadesembarque,listado_compras_junio.garantia,\n"
		        + "listado_compras_junio.gastolocales,listado_compras_junio.desconsolidada\n"
		        +"FROM public.contenedor_cabecera inner join  listado_compras_junio  on bl=co_bl where co_bl=? and co_proveedor=? and co_contenedor=? and co_borrado=0";
		        
		    // Created before the query, so the method always returns a 12-slot array; if no row
		    // matches, every slot stays null.
		    String[] modelo = new String[12]; // Inicializar con el tamaño deseado
		    
		    try (Connection conn = Conexion.conectar();
		        PreparedStatement ps = conn.prepareStatement(sql)){
				
				// Parameters follow the WHERE order (bl, supplier, container), not the method's
				// argument order.
				ps.setString(1, bl);
				ps.setString(2, proveedor);
				ps.setString(3, contenedor);
				
			System.out.println("sql "+sql);
				
				try (ResultSet rs = ps.executeQuery()) { 
					
					
		           
		            // If several rows match, each pass overwrites the same array, so the last row
		            // read wins.
		            while (rs.next()) { 
		            	
		            	
		            	// Slot order differs from the SELECT order: 0 to 4 hold bl, supplier,
		            	// container, quantity and shipment, 5 the cost, 6 the co_id, and 7 and 8
		            	// the options and unloading date.
		            	modelo[0]= rs.getString("co_bl");
		            	modelo[1]= rs.getString("co_proveedor");
		            	modelo[2]= rs.getString("co_contenedor");
		            	modelo[3]= rs.getString("co_cantidad");
		            	modelo[4]= rs.getString("co_embarque");
		            	modelo[5]=ut.cambDecimal(rs.getDouble("co_costo"));
		            	modelo[6]= String.valueOf(rs.getInt("co_id"));
		            	modelo[7]= rs.getString("co_opciones");
		            	modelo[8]= rs.getString("co_fechadesembarque");
		            	// The three joined values are multiplied by co_cantidad before formatting,
		            	// so a garantia of 100.0 with a quantity of 4 is stored as the formatted
		            	// form of 400.0.
		            	modelo[9]= ut.cambDecimal(rs.getDouble("garantia")*rs.getInt("co_cantidad"));
		            	modelo[10]=ut.cambDecimal(rs.getDouble("gastolocales")*rs.getInt("co_cantidad"));
		            	modelo[11]=ut.cambDecimal(rs.getDouble("desconsolidada")*rs.getInt("co_cantidad"));
		          
		         
		           
		        }
		         
		        } catch (SQLException e) {
		            e.printStackTrace();
		        }
				
		} catch (SQLException e) {
		    e.printStackTrace();
		}
		return modelo;
	}

}
