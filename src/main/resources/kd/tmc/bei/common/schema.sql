-- The tables the upgrade services in kd.tmc.bei.common.init read and write, with only the columns their SQL uses.
create table t_bei_serviceconfig (
    fid bigint primary key,
    ftenantid varchar(100),
    fmcup char(1),
    fcafile_tag varchar(255)
);

create table t_bei_updatepaystat (
    fid bigint primary key,
    fsourcebillid bigint,
    fsourcebillno varchar(100),
    fisencryption char(1),
    fcurrencyid bigint
);

create table t_bei_updatepaystat_entry (
    fid bigint,
    fsourcebillid bigint,
    fsourcebillno varchar(100),
    fisencryption char(1),
    fcurrencyid bigint
);
