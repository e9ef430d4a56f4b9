-- Stand-in for the tax office's database loader package D710_loader (the real loader is a server
-- that can't be had), on PostgreSQL. It keeps each declaration and obligation that the validator's
-- DbAccessImpl classes send: the procedure called and the values it was given. Every function
-- answers (msg, sev) computed from the data; the inputs come as a VARIADIC text[], so one function
-- serves every version's count of inputs. Safe to load twice.

CREATE SCHEMA IF NOT EXISTS d710_loader;

CREATE TABLE IF NOT EXISTS d710_loader.declaratie (
    id        serial PRIMARY KEY,
    procedura text   NOT NULL,
    valori    text[] NOT NULL,
    stare     integer                -- rezultatul transmis de end_declaratie, null pana atunci
);

CREATE TABLE IF NOT EXISTS d710_loader.obligatie (
    id            serial  PRIMARY KEY,
    id_declaratie integer NOT NULL REFERENCES d710_loader.declaratie (id),
    procedura     text    NOT NULL,
    valori        text[]  NOT NULL
);

-- The declaration inserted last in this session (the session's value of the sequence), or null.
CREATE OR REPLACE FUNCTION d710_loader.declaratie_curenta() RETURNS integer AS $$
BEGIN
    RETURN currval('d710_loader.declaratie_id_seq');
EXCEPTION WHEN object_not_in_prerequisite_state THEN
    RETURN NULL;
END $$ LANGUAGE plpgsql;

CREATE OR REPLACE FUNCTION d710_loader.adauga_declaratie(p_procedura text, p_valori text[],
        OUT msg varchar, OUT sev integer) AS $$
BEGIN
    INSERT INTO d710_loader.declaratie (procedura, valori) VALUES (p_procedura, p_valori)
        RETURNING id INTO msg;
    sev := 0;
END $$ LANGUAGE plpgsql;

CREATE OR REPLACE FUNCTION d710_loader.adauga_obligatie(p_procedura text, p_valori text[],
        OUT msg varchar, OUT sev integer) AS $$
DECLARE
    v_declaratie integer := d710_loader.declaratie_curenta();
BEGIN
    IF v_declaratie IS NULL THEN
        msg := 'obligatie fara declaratie in aceasta sesiune';
        sev := 4;
        RETURN;
    END IF;
    INSERT INTO d710_loader.obligatie (id_declaratie, procedura, valori)
        VALUES (v_declaratie, p_procedura, p_valori) RETURNING id INTO msg;
    sev := 0;
END $$ LANGUAGE plpgsql;

CREATE OR REPLACE FUNCTION d710_loader.insert_declaratie710_2022(OUT msg varchar, OUT sev integer,
        VARIADIC p_valori text[]) AS $$
    SELECT * FROM d710_loader.adauga_declaratie('insert_declaratie710_2022', p_valori)
$$ LANGUAGE sql;

CREATE OR REPLACE FUNCTION d710_loader.insert_declaratie710_2024(OUT msg varchar, OUT sev integer,
        VARIADIC p_valori text[]) AS $$
    SELECT * FROM d710_loader.adauga_declaratie('insert_declaratie710_2024', p_valori)
$$ LANGUAGE sql;

CREATE OR REPLACE FUNCTION d710_loader.insert_declaratie710_2025(OUT msg varchar, OUT sev integer,
        VARIADIC p_valori text[]) AS $$
    SELECT * FROM d710_loader.adauga_declaratie('insert_declaratie710_2025', p_valori)
$$ LANGUAGE sql;

CREATE OR REPLACE FUNCTION d710_loader.insert_obligatie_2020_12(OUT msg varchar, OUT sev integer,
        VARIADIC p_valori text[]) AS $$
    SELECT * FROM d710_loader.adauga_obligatie('insert_obligatie_2020_12', p_valori)
$$ LANGUAGE sql;

CREATE OR REPLACE FUNCTION d710_loader.insert_obligatie_2024(OUT msg varchar, OUT sev integer,
        VARIADIC p_valori text[]) AS $$
    SELECT * FROM d710_loader.adauga_obligatie('insert_obligatie_2024', p_valori)
$$ LANGUAGE sql;

-- Counts the obligations of the session's declaration; none is a severity 2 answer.
CREATE OR REPLACE FUNCTION d710_loader.validari_finale(OUT msg varchar, OUT sev integer) AS $$
DECLARE
    v_declaratie integer := d710_loader.declaratie_curenta();
    v_numar integer;
BEGIN
    IF v_declaratie IS NULL THEN
        msg := 'nicio declaratie in aceasta sesiune';
        sev := 4;
        RETURN;
    END IF;
    SELECT count(*) INTO v_numar FROM d710_loader.obligatie WHERE id_declaratie = v_declaratie;
    IF v_numar = 0 THEN
        msg := 'declaratia ' || v_declaratie || ' nu are obligatii';
        sev := 2;
    ELSE
        msg := v_numar;
        sev := 0;
    END IF;
END $$ LANGUAGE plpgsql;

-- Records err (0 fara erori, 1 cu erori) as the final state of the session's declaration.
CREATE OR REPLACE FUNCTION d710_loader.end_declaratie(OUT msg varchar, OUT sev integer, p_err integer) AS $$
DECLARE
    v_declaratie integer := d710_loader.declaratie_curenta();
BEGIN
    IF v_declaratie IS NULL THEN
        msg := 'nicio declaratie in aceasta sesiune';
        sev := 4;
        RETURN;
    END IF;
    UPDATE d710_loader.declaratie SET stare = p_err WHERE id = v_declaratie;
    msg := v_declaratie;
    sev := 0;
END $$ LANGUAGE plpgsql;
