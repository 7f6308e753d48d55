/*
 * Holds one vehicle of a container as plain fields, tied to its header through the id that the
 * header insert returns.
 */
package Model;

public class Contenedor_detalleVO {

	private int ca_idcabecera;
	/**
	 * modify finds the row by the header id and the old chassis passed as arguments, so this field
	 * can carry a new chassis, as CH6 becoming CH6B in the tests.
	 */
	private String ca_chasis;
	private String ca_modelo;
	private String ca_color;
	private String ca_anio;
	private String ca_contenedor;
	/**
	 * Not among the fields the detail lookup returns.
	 */
	private double ca_precio;

	public int getCa_idcabecera() {
		return ca_idcabecera;
	}

	public void setCa_idcabecera(int ca_idcabecera) {
		this.ca_idcabecera = ca_idcabecera;
	}

	public String getCa_chasis() {
		return ca_chasis;
	}

	public void setCa_chasis(String ca_chasis) {
		this.ca_chasis = ca_chasis;
	}

	public String getCa_modelo() {
		return ca_modelo;
	}

	public void setCa_modelo(String ca_modelo) {
		this.ca_modelo = ca_modelo;
	}

	public String getCa_color() {
		return ca_color;
	}

	public void setCa_color(String ca_color) {
		this.ca_color = ca_color;
	}

	public String getCa_anio() {
		return ca_anio;
	}

	public void setCa_anio(String ca_anio) {
		this.ca_anio = ca_anio;
	}

	public String getCa_contenedor() {
		return ca_contenedor;
	}

	public void setCa_contenedor(String ca_contenedor) {
		this.ca_contenedor = ca_contenedor;
	}

	public double getCa_precio() {
		return ca_precio;
	}

	public void setCa_precio(double ca_precio) {
		this.ca_precio = ca_precio;
	}
}
