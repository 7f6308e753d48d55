/*
 * Holds one provisional plate row as plain fields with a getter and a setter each. Nothing is
 * validated, so fields left unset stay null for text and 0 for numbers.
 */
package Model;

public class Chapa_provisoriaVO {

	/**
	 * Free text; the demo builds it as CP- followed by the container header id.
	 */
	private String ch_numero;
	private String ch_escribania;
	private double ch_costo;
	private double ch_precio_venta;
	/**
	 * Chassis as text, the same kind of value used for vehicles in the container detail.
	 */
	private String ch_chasis;
	private String ch_cedula;
	private String ch_nombre;
	/**
	 * Date kept as text in year-month-day form, as both the demo and the tests pass it.
	 */
	private String ch_fecha;
	private int ch_usuario;
	private String ch_maquina;
	/**
	 * Neither the demo nor the tests set it; the insert test reads 0 back for it.
	 */
	private int ch_borrado;
	private int ch_estado;
	private int ch_id_credito;
	/**
	 * The demo sets it after the insert and then saves it with modify; the update test reads back
	 * the new value 10.
	 */
	private double ch_ganancia;

	public String getCh_numero() {
		return ch_numero;
	}

	public void setCh_numero(String ch_numero) {
		this.ch_numero = ch_numero;
	}

	public String getCh_escribania() {
		return ch_escribania;
	}

	public void setCh_escribania(String ch_escribania) {
		this.ch_escribania = ch_escribania;
	}

	public double getCh_costo() {
		return ch_costo;
	}

	public void setCh_costo(double ch_costo) {
		this.ch_costo = ch_costo;
	}

	public double getCh_precio_venta() {
		return ch_precio_venta;
	}

	public void setCh_precio_venta(double ch_precio_venta) {
		this.ch_precio_venta = ch_precio_venta;
	}

	public String getCh_chasis() {
		return ch_chasis;
	}

	public void setCh_chasis(String ch_chasis) {
		this.ch_chasis = ch_chasis;
	}

	public String getCh_cedula() {
		return ch_cedula;
	}

	public void setCh_cedula(String ch_cedula) {
		this.ch_cedula = ch_cedula;
	}

	public String getCh_nombre() {
		return ch_nombre;
	}

	public void setCh_nombre(String ch_nombre) {
		this.ch_nombre = ch_nombre;
	}

	public String getCh_fecha() {
		return ch_fecha;
	}

	public void setCh_fecha(String ch_fecha) {
		this.ch_fecha = ch_fecha;
	}

	public int getCh_usuario() {
		return ch_usuario;
	}

	public void setCh_usuario(int ch_usuario) {
		this.ch_usuario = ch_usuario;
	}

	public String getCh_maquina() {
		return ch_maquina;
	}

	public void setCh_maquina(String ch_maquina) {
		this.ch_maquina = ch_maquina;
	}

	public int getCh_borrado() {
		return ch_borrado;
	}

	public void setCh_borrado(int ch_borrado) {
		this.ch_borrado = ch_borrado;
	}

	public int getCh_estado() {
		return ch_estado;
	}

	public void setCh_estado(int ch_estado) {
		this.ch_estado = ch_estado;
	}

	public int getCh_id_credito() {
		return ch_id_credito;
	}

	public void setCh_id_credito(int ch_id_credito) {
		this.ch_id_credito = ch_id_credito;
	}

	public double getCh_ganancia() {
		return ch_ganancia;
	}

	public void setCh_ganancia(double ch_ganancia) {
		this.ch_ganancia = ch_ganancia;
	}
}
