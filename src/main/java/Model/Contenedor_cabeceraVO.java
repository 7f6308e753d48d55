/*
 * Carries one container header between callers and the header DAO as plain fields with getters and
 * setters and no checks. Provider, container code and BL are the three values the header lookup is
 * given.
 */
package Model;

public class Contenedor_cabeceraVO {

	private String co_bl;
	private String co_proveedor;
	private String co_contenedor;
	/**
	 * The header lookup multiplies the purchase row's amounts by this count, so a garantia of
	 * 150.5 with 5 vehicles is shown as 752,50.
	 */
	private int co_cantidad;
	private String co_embarque;
	private double co_costo;
	private String co_opciones;
	private String co_maquina;
	private int co_usuario;
	/**
	 * Stored in the column co_fechaguardada, as the insert test reads it.
	 */
	private String co_fechaguarda;
	private String co_fechadesembarque;
	/**
	 * Saved as co_garantia; on modify a value of 0 leaves the stored amount unchanged and any
	 * other value replaces it, so 300 stays after a 0 and becomes 450 after a 450.
	 */
	private double garantia;

	public String getCo_bl() {
		return co_bl;
	}

	public void setCo_bl(String co_bl) {
		this.co_bl = co_bl;
	}

	public String getCo_proveedor() {
		return co_proveedor;
	}

	public void setCo_proveedor(String co_proveedor) {
		this.co_proveedor = co_proveedor;
	}

	public String getCo_contenedor() {
		return co_contenedor;
	}

	public void setCo_contenedor(String co_contenedor) {
		this.co_contenedor = co_contenedor;
	}

	public int getCo_cantidad() {
		return co_cantidad;
	}

	public void setCo_cantidad(int co_cantidad) {
		this.co_cantidad = co_cantidad;
	}

	public String getCo_embarque() {
		return co_embarque;
	}

	public void setCo_embarque(String co_embarque) {
		this.co_embarque = co_embarque;
	}

	public double getCo_costo() {
		return co_costo;
	}

	public void setCo_costo(double co_costo) {
		this.co_costo = co_costo;
	}

	public String getCo_opciones() {
		return co_opciones;
	}

	public void setCo_opciones(String co_opciones) {
		this.co_opciones = co_opciones;
	}

	public String getCo_maquina() {
		return co_maquina;
	}

	public void setCo_maquina(String co_maquina) {
		this.co_maquina = co_maquina;
	}

	public int getCo_usuario() {
		return co_usuario;
	}

	public void setCo_usuario(int co_usuario) {
		this.co_usuario = co_usuario;
	}

	public String getCo_fechaguarda() {
		return co_fechaguarda;
	}

	public void setCo_fechaguarda(String co_fechaguarda) {
		this.co_fechaguarda = co_fechaguarda;
	}

	public String getCo_fechadesembarque() {
		return co_fechadesembarque;
	}

	public void setCo_fechadesembarque(String co_fechadesembarque) {
		this.co_fechadesembarque = co_fechadesembarque;
	}

	public double getGarantia() {
		return garantia;
	}

	public void setGarantia(double garantia) {
		this.garantia = garantia;
	}
}
