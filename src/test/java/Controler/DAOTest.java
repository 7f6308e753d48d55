/*
 * Integration tests that run the three DAOs against the real database from Conexion and read the
 * stored rows back to compare them. One static connection is opened before all tests, shared by
 * them and closed after them. Rows are never removed, so a per-run suffix keeps BLs, providers,
 * containers and chassis apart from earlier runs. Expected values are written as pipe-joined
 * strings in the form leer returns.
 */
package Controler;

import static org.junit.jupiter.api.Assertions.*;

import Model.Chapa_provisoriaVO;
import Model.Contenedor_cabeceraVO;
import Model.Contenedor_detalleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import jdbc.Conexion;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DAOTest {

	static Connection conn;
	/**
	 * Computed once when the class loads, so all tests in a run share the same suffix.
	 */
	static String sufijo = String.valueOf(System.nanoTime());

	@BeforeAll
	static void abrir() throws Exception {
		conn = Conexion.conectar();
	}

	@AfterAll
	static void cerrar() throws Exception {
		conn.close();
	}

	/**
	 * Builds a SELECT that joins the given columns with | for the row whose condition column
	 * equals id, and returns the first such row or null when none match.
	 */
	static String leer(String columnas, String tabla, String condicion, int id) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement("SELECT concat_ws('|', " + columnas + ") FROM " + tabla + " WHERE " + condicion + "=?")) {
			ps.setInt(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				// Only the first row is read, so the detail tests that use leer add one vehicle
				// per header.
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	/**
	 * Fills every plate field except ch_borrado; the chassis carries the run suffix.
	 */
	static Chapa_provisoriaVO chapa(String numero) {
		Chapa_provisoriaVO vo = new Chapa_provisoriaVO();
		vo.setCh_numero(numero);
		vo.setCh_escribania("Escribanía Central");
		vo.setCh_costo(100.5);
		vo.setCh_precio_venta(150);
		vo.setCh_chasis("CH" + sufijo);
		vo.setCh_cedula("1234567");
		vo.setCh_nombre("Juan Pérez");
		vo.setCh_fecha("2026-12-11");
		vo.setCh_usuario(3);
		vo.setCh_maquina("PC1");
		vo.setCh_estado(1);
		vo.setCh_id_credito(7);
		vo.setCh_ganancia(49.5);
		return vo;
	}

	/**
	 * The guarantee is a parameter because modify treats 0 differently from other values.
	 */
	static Contenedor_cabeceraVO cabecera(String bl, double garantia) {
		Contenedor_cabeceraVO vo = new Contenedor_cabeceraVO();
		vo.setCo_bl(bl);
		vo.setCo_proveedor("Prov" + sufijo);
		vo.setCo_contenedor("CONT" + sufijo);
		vo.setCo_cantidad(5);
		vo.setCo_embarque("Marítimo");
		vo.setCo_costo(12500.5);
		vo.setCo_opciones("A/C");
		vo.setCo_maquina("PC1");
		vo.setCo_usuario(3);
		vo.setCo_fechaguarda("2026-12-01");
		vo.setCo_fechadesembarque("2026-12-10");
		vo.setGarantia(garantia);
		return vo;
	}

	static Contenedor_detalleVO detalle(int idcabecera, String chasis, String modelo) {
		Contenedor_detalleVO vo = new Contenedor_detalleVO();
		vo.setCa_idcabecera(idcabecera);
		vo.setCa_chasis(chasis);
		vo.setCa_modelo(modelo);
		vo.setCa_color("Blanco");
		vo.setCa_anio("2020");
		vo.setCa_contenedor("CONT" + sufijo);
		vo.setCa_precio(9000);
		return vo;
	}

	/**
	 * Seeds the purchase row for the BL before the header, with garantia 150.5, gastolocales
	 * 2500.1 and desconsolidada 20, which the header lookup then scales by the header quantity of
	 * 5; the header's own guarantee is 0.
	 */
	static int cabeceraConCompra(String bl) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement("INSERT INTO listado_compras_junio (bl, garantia, gastolocales, desconsolidada) VALUES (?, 150.5, 2500.1, 20)")) {
			ps.setString(1, bl);
			ps.executeUpdate();
		}
		return DAOContenedor_cabecera.insert(conn, cabecera(bl, 0));
	}

	@Test
	void insertChapaDevuelveElIdDeLaFila() throws Exception {
		// The expected string shows ch_borrado stored as 0 although chapa never sets it.
		int id = DAOChapa_provisoria.insert(chapa("N1" + sufijo), conn);
		assertEquals("N1" + sufijo + "|Escribanía Central|100.5|150|CH" + sufijo + "|1234567|Juan Pérez|2026-12-11|3|PC1|0|1|7|49.5",
				leer("ch_numero, ch_escribania, ch_costo, ch_precio_venta, ch_chasis, ch_cedula, ch_nombre, ch_fecha, ch_usuario, ch_maquina, ch_borrado, ch_estado, ch_id_credito, ch_ganancia",
						"chapa_provisoria", "ch_id", id));
	}

	@Test
	void modifyChapaCambiaLaFila() throws Exception {
		int id = DAOChapa_provisoria.insert(chapa("N2" + sufijo), conn);
		Chapa_provisoriaVO vo = chapa("M2" + sufijo);
		vo.setCh_escribania("Otra");
		vo.setCh_costo(200);
		vo.setCh_chasis("X" + sufijo);
		vo.setCh_ganancia(10);
		// modify overwrites numero, escribania, costo, chasis and ganancia of the row with the
		// given id and reports true.
		assertTrue(DAOChapa_provisoria.modify(vo, conn, id));
		assertEquals("M2" + sufijo + "|Otra|200|X" + sufijo + "|10|150", leer("ch_numero, ch_escribania, ch_costo, ch_chasis, ch_ganancia, ch_precio_venta", "chapa_provisoria", "ch_id", id));
	}

	@Test
	void modifyChapaConIdInexistenteDaFalse() {
		// No row has id -1, so modify returns false rather than throwing.
		assertFalse(DAOChapa_provisoria.modify(chapa("N3" + sufijo), conn, -1));
	}

	@Test
	void insertCabeceraDevuelveElIdDeLaFila() throws Exception {
		int id = DAOContenedor_cabecera.insert(conn, cabecera("BL1" + sufijo, 300));
		// Column names differ from the VO here: co_fechaguarda is stored as co_fechaguardada and
		// garantia as co_garantia, and co_borrado starts at 0.
		assertEquals("BL1" + sufijo + "|Prov" + sufijo + "|CONT" + sufijo + "|5|Marítimo|12500.5|A/C|PC1|3|2026-12-01|2026-12-10|300|0",
				leer("co_bl, co_proveedor, co_contenedor, co_cantidad, co_embarque, co_costo, co_opciones, co_maquina, co_usuario, co_fechaguardada, co_fechadesembarque, co_garantia, co_borrado",
						"contenedor_cabecera", "co_id", id));
	}

	@Test
	void modifyCabeceraConGarantiaCeroConservaLaGuardada() throws Exception {
		int id = DAOContenedor_cabecera.insert(conn, cabecera("BL2" + sufijo, 300));
		// The new BL shows every field is rewritten while guarantee 0 keeps the stored 300; 450
		// then replaces it, and id -1 gives false.
		Contenedor_cabeceraVO vo = cabecera("BL3" + sufijo, 0);
		vo.setCo_cantidad(2);
		vo.setCo_costo(8000);
		vo.setCo_fechadesembarque("2026-12-20");
		assertTrue(DAOContenedor_cabecera.modify(conn, vo, id));
		String columnas = "co_bl, co_cantidad, co_costo, co_fechadesembarque, co_garantia";
		assertEquals("BL3" + sufijo + "|2|8000|2026-12-20|300", leer(columnas, "contenedor_cabecera", "co_id", id));
		vo.setGarantia(450);
		assertTrue(DAOContenedor_cabecera.modify(conn, vo, id));
		assertEquals("BL3" + sufijo + "|2|8000|2026-12-20|450", leer(columnas, "contenedor_cabecera", "co_id", id));
		assertFalse(DAOContenedor_cabecera.modify(conn, vo, -1));
	}

	@Test
	void conConexionCerradaLanzanElError() throws Exception {
		Connection cerrada = Conexion.conectar();
		cerrada.close();
		Exception e = assertThrows(Exception.class, () -> DAOContenedor_cabecera.modify(cerrada, cabecera("BL4" + sufijo, 0), 1));
		assertTrue(e.getMessage().startsWith("Error al modificar el contenedor:"), e.getMessage());
		e = assertThrows(Exception.class, () -> DAOContenedor_detalle.modify(cerrada, detalle(1, "C", "M"), 1, "C"));
		assertTrue(e.getMessage().startsWith("Error al modificar el detalle del contenedor:"), e.getMessage());
		e = assertThrows(Exception.class, () -> DAOContenedor_detalle.insert(cerrada, detalle(1, "C", "M")));
		assertTrue(e.getMessage().startsWith("Error al insertar el detalle del contenedor:"), e.getMessage());
	}

	@Test
	void insertDetalleGuardaElVehiculo() throws Exception {
		int id = DAOContenedor_cabecera.insert(conn, cabecera("BL5" + sufijo, 0));
		DAOContenedor_detalle.insert(conn, detalle(id, "CH5", "Corolla"));
		assertEquals("CH5|Corolla|Blanco|2020|CONT" + sufijo + "|9000",
				leer("ca_chasis, ca_modelo, ca_color, ca_anio, ca_contenedor, ca_precio", "contenedor_detalle", "ca_idcabecera", id));
	}

	@Test
	void modifyDetalleCambiaElVehiculoDeEseChasis() throws Exception {
		// The row is chosen by header id and old chassis CH6 and its chassis changes to CH6B; a
		// chassis with no row then yields false.
		int id = DAOContenedor_cabecera.insert(conn, cabecera("BL6" + sufijo, 0));
		DAOContenedor_detalle.insert(conn, detalle(id, "CH6", "Corolla"));
		Contenedor_detalleVO vo = detalle(id, "CH6B", "Hilux");
		vo.setCa_color("Rojo");
		vo.setCa_precio(12000);
		assertTrue(DAOContenedor_detalle.modify(conn, vo, id, "CH6"));
		assertEquals("CH6B|Hilux|Rojo|12000", leer("ca_chasis, ca_modelo, ca_color, ca_precio", "contenedor_detalle", "ca_idcabecera", id));
		assertFalse(DAOContenedor_detalle.modify(conn, vo, id, "OTRO"));
	}

	@Test
	void buscarContenedorDetalleListaLosVehiculos() throws Exception {
		int id = DAOContenedor_cabecera.insert(conn, cabecera("BL7" + sufijo, 0));
		// A header with no vehicles gives an empty list, not null.
		assertTrue(DAOContenedor_detalle.buscarContenedorDetalle(id).isEmpty());
		DAOContenedor_detalle.insert(conn, detalle(id, "CH7A", "Corolla"));
		DAOContenedor_detalle.insert(conn, detalle(id, "CH7B", "Hilux"));
		// Rows are sorted before comparing so the check holds in any order; each row has chassis,
		// model, color, year and container, with no price.
		List<String> vehiculos = DAOContenedor_detalle.buscarContenedorDetalle(id).stream().map(v -> String.join("|", v)).sorted().toList();
		assertEquals(List.of("CH7A|Corolla|Blanco|2020|CONT" + sufijo, "CH7B|Hilux|Blanco|2020|CONT" + sufijo), vehiculos);
	}

	@Test
	void buscarContenedorCabeceraMultiplicaLosMontosPorLaCantidad() throws Exception {
		String bl = "BL8" + sufijo;
		int id = cabeceraConCompra(bl);
		// Traced with quantity 5: garantia 150.5 gives 752,50, gastolocales 2500.1 gives 12.500,50
		// and desconsolidada 20 gives 100,00; the header cost 12500.5 also formats as 12.500,50,
		// and the header id comes back as text.
		assertArrayEquals(new String[] { bl, "Prov" + sufijo, "CONT" + sufijo, "5", "Marítimo", "12.500,50", String.valueOf(id), "A/C", "2026-12-10", "752,50", "12.500,50", "100,00" },
				DAOContenedor_detalle.buscarContenedorCabecera("Prov" + sufijo, "CONT" + sufijo, bl));
	}

	@Test
	void buscarContenedorCabeceraBorradaNoLaEncuentra() throws Exception {
		String bl = "BL9" + sufijo;
		int id = cabeceraConCompra(bl);
		// The header is marked deleted directly in SQL, so the lookup must skip rows with
		// co_borrado=1.
		try (PreparedStatement ps = conn.prepareStatement("UPDATE contenedor_cabecera SET co_borrado=1 WHERE co_id=?")) {
			ps.setInt(1, id);
			ps.executeUpdate();
		}
		// Nothing found yields an array of 12 null entries rather than null.
		assertArrayEquals(new String[12], DAOContenedor_detalle.buscarContenedorCabecera("Prov" + sufijo, "CONT" + sufijo, bl));
	}
}
