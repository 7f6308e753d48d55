CREATE TABLE chapa_provisoria (
	ch_id serial PRIMARY KEY,
	ch_numero varchar,
	ch_escribania varchar,
	ch_costo double precision,
	ch_precio_venta double precision,
	ch_chasis varchar,
	ch_cedula varchar,
	ch_nombre varchar,
	ch_fecha varchar,
	ch_usuario integer,
	ch_maquina varchar,
	ch_borrado integer,
	ch_estado integer,
	ch_id_credito integer,
	ch_ganancia double precision
);

CREATE TABLE contenedor_cabecera (
	co_id serial PRIMARY KEY,
	co_bl varchar,
	co_proveedor varchar,
	co_contenedor varchar,
	co_cantidad integer,
	co_embarque varchar,
	co_costo double precision,
	co_opciones varchar,
	co_maquina varchar,
	co_usuario integer,
	co_fechaguardada varchar,
	co_fechadesembarque varchar,
	co_garantia double precision,
	co_borrado integer DEFAULT 0
);

CREATE TABLE contenedor_detalle (
	ca_idcabecera integer,
	ca_chasis varchar,
	ca_modelo varchar,
	ca_color varchar,
	ca_anio varchar,
	ca_contenedor varchar,
	ca_precio double precision
);

CREATE TABLE listado_compras_junio (
	bl varchar,
	garantia double precision,
	gastolocales double precision,
	desconsolidada double precision
);
