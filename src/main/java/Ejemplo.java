/*
 * Runs one pass over the DAOs against the configured database: it seeds a purchase row for a fresh
 * BL, inserts a container header with two vehicles, recolors one vehicle, updates the header, then
 * creates and updates a provisional plate. All writes share one connection, which is closed when
 * the try block ends. The header id returned by the insert links the vehicles, forms the plate
 * number and keys the lookups printed at the end.
 */
import Controler.DAOChapa_provisoria;
import Controler.DAOContenedor_cabecera;
import Controler.DAOContenedor_detalle;
import Model.Chapa_provisoriaVO;
import Model.Contenedor_cabeceraVO;
import Model.Contenedor_detalleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;

import jdbc.Conexion;

public class Ejemplo {

	public static void main(String[] args) throws Exception {
		// The timestamp gives each run its own BL, since provider and container never change and
		// the final lookup is given all three.
		String bl = "BL-" + System.currentTimeMillis();
		// Declared outside the try so the lookups that run after the connection is closed can
		// still use it.
		int idcabecera;
		try (Connection conn = Conexion.conectar()) {
			// Lo que cargan otras partes del programa: las compras del BL
			try (PreparedStatement ps = conn.prepareStatement("INSERT INTO listado_compras_junio (bl, garantia, gastolocales, desconsolidada) VALUES (?, 150.5, 80, 35)")) {
				ps.setString(1, bl);
				ps.executeUpdate();
			}

			Contenedor_cabeceraVO cabecera = new Contenedor_cabeceraVO();
			cabecera.setCo_bl(bl);
			cabecera.setCo_proveedor("Autos Japón");
			cabecera.setCo_contenedor("MSCU1234567");
			cabecera.setCo_cantidad(2);
			cabecera.setCo_embarque("Marítimo");
			cabecera.setCo_costo(25000);
			cabecera.setCo_opciones("Aire acondicionado");
			cabecera.setCo_fechaguarda("2026-12-11");
			cabecera.setCo_fechadesembarque("2026-12-20");
			cabecera.setGarantia(300);
			idcabecera = DAOContenedor_cabecera.insert(conn, cabecera);

			Contenedor_detalleVO vehiculo = new Contenedor_detalleVO();
			vehiculo.setCa_idcabecera(idcabecera);
			vehiculo.setCa_contenedor("MSCU1234567");
			vehiculo.setCa_anio("2019");
			vehiculo.setCa_color("Blanco");
			vehiculo.setCa_chasis("NZE161-0001");
			vehiculo.setCa_modelo("Corolla");
			vehiculo.setCa_precio(12000);
			DAOContenedor_detalle.insert(conn, vehiculo);
			// The same object is reused, so the second vehicle keeps the first one's year, color,
			// price and container.
			vehiculo.setCa_chasis("KUN25-0002");
			vehiculo.setCa_modelo("Hilux");
			DAOContenedor_detalle.insert(conn, vehiculo);
			vehiculo.setCa_color("Negro");
			// The row is found by header id and the chassis it was inserted with; since that
			// chassis is unchanged, only the color changes.
			DAOContenedor_detalle.modify(conn, vehiculo, idcabecera, "KUN25-0002");

			cabecera.setCo_fechadesembarque("2026-12-22");
			cabecera.setGarantia(0); // conserva la garantía guardada
			DAOContenedor_cabecera.modify(conn, cabecera, idcabecera);

			Chapa_provisoriaVO chapa = new Chapa_provisoriaVO();
			chapa.setCh_numero("CP-" + idcabecera);
			chapa.setCh_escribania("Escribanía Central");
			chapa.setCh_chasis("NZE161-0001");
			chapa.setCh_costo(400);
			// The plate DAO takes the VO first and the connection second, the reverse order of the
			// container DAOs.
			int idchapa = DAOChapa_provisoria.insert(chapa, conn);
			chapa.setCh_ganancia(150);
			System.out.println("Chapa provisoria " + idchapa + " modificada: " + DAOChapa_provisoria.modify(chapa, conn, idchapa));
		}
		for (String[] vehiculo : DAOContenedor_detalle.buscarContenedorDetalle(idcabecera))
			System.out.println(String.join(" | ", vehiculo));
		System.out.println(Arrays.toString(DAOContenedor_detalle.buscarContenedorCabecera("Autos Japón", "MSCU1234567", bl)));
	}
}
