#!/usr/bin/env bash
# Setup for the stand-in of the tax office's database loader: installs PostgreSQL from Debian's
# packages when it is missing, starts the cluster, creates the role and the database d710 when
# they are absent and loads stubs/d710_loader.sql. Safe to run twice.
set -euo pipefail
cd "$(dirname "$0")"
sudo=""; [ "$(id -u)" -eq 0 ] || sudo="sudo"

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq postgresql >/dev/null
fi
version=$(ls /usr/lib/postgresql | sort -V | tail -n 1)
cluster() { pg_lsclusters -h | awk -v v="$version" '$1 == v && $2 == "main"'; }
cluster | grep -q . || $sudo pg_createcluster "$version" main >/dev/null
cluster | grep -q online || $sudo pg_ctlcluster "$version" main start
port=$(cluster | awk '{ print $3 }')

as_postgres() { if [ -z "$sudo" ]; then runuser -u postgres -- "$@"; else sudo -u postgres "$@"; fi; }
as_postgres psql -q -p "$port" -v ON_ERROR_STOP=1 -d postgres <<'SQL'
SELECT 'CREATE ROLE d710 LOGIN PASSWORD ''d710'''
 WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'd710') \gexec
SELECT 'CREATE DATABASE d710 OWNER d710'
 WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'd710') \gexec
SQL
PGPASSWORD=d710 PGOPTIONS="-c client_min_messages=warning" psql -q -h localhost -p "$port" -U d710 -d d710 -v ON_ERROR_STOP=1 -f d710_loader.sql
echo "baza de date d710 gata: jdbc:postgresql://localhost:$port/d710?user=d710&password=d710"
