-- Game data copied by DatabaseManager on first use. Every name and text here is invented.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE Version (numero TEXT);
INSERT INTO Version VALUES ('1.0');

CREATE TABLE Heroes (id_heroe INTEGER PRIMARY KEY, name_us TEXT, name_es TEXT, price_gold TEXT, price_euros TEXT, avatar TEXT, world TEXT,
  damage INTEGER, utility INTEGER, survivability INTEGER, complexity INTEGER,
  statdamage TEXT, statattackspeed TEXT, stathealth TEXT, stathealthregen TEXT, statmana TEXT, statmanaregen TEXT, statmovspeed TEXT,
  lore_us TEXT, lore_es TEXT, special_us TEXT, special_es TEXT, description_us TEXT, description_es TEXT, YoutubeEnglish TEXT, YoutubeSpanish TEXT);
INSERT INTO Heroes VALUES
(1, 'Iron Brakka', 'Brakka de Hierro', '2000', '4.99', 'avatarbrakka', 'worldforge', 4, 5, 9, 3, '110', '1.00', '2400', '5.0', '500', '3.0', '4.4',
 'A smith who forged his own armour from a fallen bridge.', 'Un herrero que forjó su armadura con un puente caído.', 'Warrior', 'Guerrero',
 'Holds the front line.', 'Aguanta la primera línea.', 'https://www.example.com/trailers/brakka-en', 'https://www.example.com/trailers/brakka-es'),
(2, 'Mirelle the Mender', 'Mirelle la Sanadora', '4000', '6.49', 'avatarmirelle', 'worldgrove', 3, 9, 4, 5, '70', '1.10', '1600', '3.5', '650', '3.5', '4.4',
 'She heals with songs taught by the river.', 'Cura con canciones que le enseñó el río.', 'Support', 'Apoyo',
 'Keeps allies standing.', 'Mantiene en pie a sus aliados.', 'https://www.example.com/trailers/mirelle-en', 'https://www.example.com/trailers/mirelle-es'),
(3, 'Quillon', 'Quillon', '7000', '7.49', 'avatarquillon', 'worldforge', 6, 0, 3, 8, '60', '0.90', '1400', '3.0', '700', '4.0', '4.4',
 'An inventor whose turrets never sleep.', 'Un inventor cuyas torretas nunca duermen.', 'Specialist', 'Especialista',
 'Builds turrets that push lanes.', 'Construye torretas que empujan las calles.', 'No', 'No'),
(4, 'Sylvane', 'Sylvane', '10000', '9.99', 'avatarsylvane', 'worldmarsh', 9, 2, 3, 6, '150', '1.25', '1500', '3.1', '500', '3.0', '4.8',
 'A hunter of the marsh who strikes from the reeds.', 'Una cazadora del pantano que ataca desde los juncos.', 'Assassin', 'Asesino',
 'Deals heavy damage from range.', 'Hace mucho daño a distancia.', 'https://www.example.com/trailers/sylvane-en', 'https://www.example.com/trailers/sylvane-es'),
(5, 'Vexa Nightblade', 'Vexa Filonocturno', '7000', '7.49', 'avatarvexa', 'worldmarsh', 8, 3, 4, 7, '130', '1.40', '1700', '3.4', '500', '3.0', '4.6',
 'She walks between shadows and is gone before dawn.', 'Camina entre sombras y se va antes del alba.', 'Assassin', 'Asesino',
 'Dives the back line.', 'Se lanza sobre la retaguardia.', 'https://www.example.com/trailers/vexa-en', 'https://www.example.com/trailers/vexa-es');

CREATE TABLE Spells (id_spells INTEGER PRIMARY KEY, image TEXT, cd TEXT, mana TEXT, name_us TEXT, name_es TEXT, description_us TEXT, description_es TEXT);
INSERT INTO Spells VALUES
(1, 'spellanvil', '8', '40', 'Anvil Drop', 'Caída del Yunque', 'Stuns enemies in an area.', 'Aturde a los enemigos de una zona.'),
(2, 'spellbulwark', '12', '60', 'Bulwark', 'Baluarte', 'Gains a shield.', 'Obtiene un escudo.'),
(3, 'spellstream', '6', '50', 'Healing Stream', 'Corriente Sanadora', 'Heals an ally.', 'Cura a un aliado.'),
(4, 'spellripple', '10', '70', 'Ripple', 'Onda', 'Slows enemies.', 'Ralentiza a los enemigos.'),
(5, 'spellturret', '14', '60', 'Turret', 'Torreta', 'Builds a turret.', 'Construye una torreta.'),
(6, 'spellarrow', '4', '30', 'Reed Arrow', 'Flecha de Junco', 'Shoots a long arrow.', 'Dispara una flecha larga.'),
(7, 'spellshade', '9', '45', 'Shade Step', 'Paso Sombrío', 'Dashes behind a target.', 'Salta tras un objetivo.');
CREATE TABLE Heroes_Spells (id_heroe INTEGER, id_spell INTEGER);
INSERT INTO Heroes_Spells VALUES (1, 1), (1, 2), (2, 3), (2, 4), (3, 5), (4, 6), (5, 7);

CREATE TABLE Talents (id_talent INTEGER PRIMARY KEY, image TEXT, active TEXT, name_us TEXT, name_es TEXT, description_us TEXT, description_es TEXT);
INSERT INTO Talents VALUES
(1, 'talentfocus', 'Passive', 'Focus', 'Concentración', 'Basic attacks deal more damage.', 'Los ataques básicos hacen más daño.'),
(2, 'talentstone', 'Passive', 'Stone Skin', 'Piel de Piedra', 'Gain armour.', 'Gana armadura.'),
(3, 'talentswift', 'Passive', 'Swift Feet', 'Pies Veloces', 'Move faster.', 'Te mueves más rápido.'),
(4, 'talentspring', 'Active', 'Spring Water', 'Agua de Manantial', 'Restore health.', 'Recupera vida.'),
(5, 'talentspark', 'Passive', 'Spark', 'Chispa', 'Spells deal more damage.', 'Los hechizos hacen más daño.'),
(6, 'talentward', 'Active', 'Ward', 'Guardián', 'Place a ward that reveals an area.', 'Coloca un guardián que revela una zona.'),
(7, 'talentroar', 'Active', 'Roar', 'Rugido', 'Nearby enemies are slowed.', 'Ralentiza a los enemigos cercanos.'),
(8, 'talentecho', 'Passive', 'Echo', 'Eco', 'Your last spell repeats once.', 'Tu último hechizo se repite una vez.');
CREATE TABLE Heroes_Talents (id_heroe INTEGER, id_talent INTEGER, nivel INTEGER, position INTEGER);
-- Brakka: five talents at level 1, fewer on the other tiers.
INSERT INTO Heroes_Talents VALUES
(1, 1, 1, 1), (1, 2, 1, 2), (1, 3, 1, 3), (1, 4, 1, 4), (1, 5, 1, 5),
(1, 2, 4, 2), (1, 6, 4, 1), (1, 3, 4, 3),
(1, 7, 7, 1), (1, 4, 7, 2),
(1, 8, 10, 1), (1, 7, 10, 2), (1, 1, 10, 3), (1, 5, 10, 4),
(1, 3, 13, 1),
(1, 5, 16, 1), (1, 6, 16, 2),
(1, 8, 20, 1), (1, 2, 20, 2), (1, 4, 20, 3);
-- The other heroes: two talents on every tier.
INSERT INTO Heroes_Talents SELECT h.id_heroe, t.id_talent, n.nivel, t.position FROM Heroes h,
  (SELECT 1 AS nivel UNION SELECT 4 UNION SELECT 7 UNION SELECT 10 UNION SELECT 13 UNION SELECT 16 UNION SELECT 20) n,
  (SELECT 4 AS id_talent, 1 AS position UNION SELECT 5, 2) t WHERE h.id_heroe > 1;

CREATE TABLE Skins (id_skin INTEGER PRIMARY KEY, id_heroe INTEGER, image TEXT, precio TEXT, nombre_us TEXT, nombre_es TEXT, biografia_us TEXT, biografia_es TEXT, tienda TEXT);
INSERT INTO Skins VALUES
(1, 1, 'skinbrakka', '0', 'Iron Brakka', 'Brakka de Hierro', 'His working clothes.', 'Su ropa de trabajo.', 'No'),
(2, 1, 'skinbrakkalava', '10000 gold', 'Lava Brakka', 'Brakka de Lava', 'Forged in a volcano.', 'Forjado en un volcán.', 'Si'),
(3, 1, 'skinbrakkafrost', '9.99', 'Frost Brakka', 'Brakka de Escarcha', 'Armour of old ice.', 'Armadura de hielo antiguo.', 'Si, oferta'),
(4, 2, 'skinmirelle', '0', 'Mirelle the Mender', 'Mirelle la Sanadora', 'Her river robes.', 'Sus túnicas del río.', 'No'),
(5, 2, 'skinmirellestar', '7.49', 'Star Mirelle', 'Mirelle Estelar', 'Sings to the night sky.', 'Le canta al cielo nocturno.', 'Si'),
(6, 3, 'skinquillon', '0', 'Quillon', 'Quillon', 'Goggles and gears.', 'Gafas y engranajes.', 'No'),
(7, 3, 'skinquillonclock', '15000 gold', 'Clockwork Quillon', 'Quillon de Relojería', 'Every turret ticks.', 'Cada torreta hace tictac.', 'Si'),
(8, 3, 'skinquillonpirate', '4.99', 'Pirate Quillon', 'Quillon Pirata', 'Turrets on a deck.', 'Torretas en cubierta.', 'Si'),
(9, 4, 'skinsylvane', '0', 'Sylvane', 'Sylvane', 'Marsh leathers.', 'Cueros del pantano.', 'No'),
(10, 4, 'skinsylvaneember', '9.99', 'Ember Sylvane', 'Sylvane Ascua', 'Her arrows glow.', 'Sus flechas brillan.', 'Si'),
(11, 4, 'skinsylvanegold', '12000 gold', 'Golden Sylvane', 'Sylvane Dorada', 'A prize from a tournament.', 'Un premio de un torneo.', 'Si'),
(12, 4, 'skinsylvaneold', '5.99', 'Ancient Sylvane', 'Sylvane Antigua', 'No longer sold.', 'Ya no se vende.', 'No'),
(13, 5, 'skinvexa', '0', 'Vexa Nightblade', 'Vexa Filonocturno', 'Cloak of the night.', 'Capa de la noche.', 'No');

CREATE TABLE Mounts (id_mount INTEGER PRIMARY KEY, imagen TEXT, precio TEXT, nombre_us TEXT, nombre_es TEXT, biografia_us TEXT, biografia_es TEXT, visible INTEGER);
INSERT INTO Mounts VALUES
(1, 'mounthorse', '0', 'Plain Horse', 'Caballo Común', 'Every hero starts with one.', 'Todo héroe empieza con uno.', 1),
(2, 'mountwolf', '7.49', 'Frost Wolf', 'Lobo de Escarcha', 'Runs on snow.', 'Corre sobre la nieve.', 1),
(3, 'mountboar', '10000 gold', 'War Boar', 'Jabalí de Guerra', 'Loud and fast.', 'Ruidoso y rápido.', 1),
(4, 'mountdrake', '19.99', 'Hidden Drake', 'Draco Oculto', 'Not shown in the shop.', 'No se muestra en la tienda.', 0);
