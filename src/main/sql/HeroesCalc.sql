-- Saved talent builds; ships empty and is copied by DDBBCalcManager on first use.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE Builds (identificador INTEGER PRIMARY KEY AUTOINCREMENT, id_heroe INTEGER, avatar TEXT, name TEXT, description TEXT, rol TEXT, autor TEXT,
  talent_1 INTEGER, talent_4 INTEGER, talent_7 INTEGER, talent_10 INTEGER, talent_13 INTEGER, talent_16 INTEGER, talent_20 INTEGER);
