#!/usr/bin/env bash
# Makes the sample dictionaries that the Storage stand-in serves (dictionary/db_<lang>.zip under
# target/sample/storage) from stubs/data/dictionary/words.csv: one SQLite file per translation
# column, with the WordDbItem table, user_version and identity hash that AppDatabase_Impl expects.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 - <<'PY'
import base64, csv, gzip, json, os, re, sqlite3, zipfile
impl = open('src/main/java/com/ralrivan/engquiz/data/model/db/data/AppDatabase_Impl.java').read()
identity = re.search(r'IDENTITY_HASH = "(\w+)"', impl).group(1)
create = re.search(r'CREATE_WORDS_TABLE = "(.*)";', impl).group(1)
rows = list(csv.DictReader(open('stubs/data/dictionary/words.csv', encoding='utf-8')))
# The columns after example hold the translations, one language each.
header = list(rows[0])
langs = header[header.index('example') + 1:]
out = 'target/sample/storage/dictionary'
os.makedirs(out, exist_ok=True)
# trsl holds the [{frq, tr}] list as base64 of gzipped JSON.
js = lambda v: json.dumps(v, ensure_ascii=False, separators=(',', ':'))
pack = lambda v: base64.b64encode(gzip.compress(js(v).encode(), mtime=0)).decode()
for lang in langs:
    name = 'db_' + lang
    path = os.path.join('target/sample', name)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.execute(create)
    db.execute('CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)')
    db.execute('INSERT INTO room_master_table (id, identity_hash) VALUES (42, ?)', (identity,))
    for r in rows:
        forms, topics = r['forms'].split(';'), r['topics'].split(';')
        tr = r[lang]
        db.execute('INSERT INTO WordDbItem (txt, lvl, ukS, usS, ukT, usT, frms, posFrms, tpcs, tpcsDef, tr, trs, ex, st)'
                   ' VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)', (
            r['txt'], r['lvl'], '', '', r['ukT'], r['usT'], js(forms),
            js([{'pos': r['pos'], 'frms': forms}]), js(topics),
            js([{'w': t, 'lvl': r['lvl'], 'def': r['en']} for t in topics]), tr,
            js([{'w': 100, 't': r['pos'], 'trsl': pack([{'frq': 100, 'tr': tr}])}]),
            js([r['example']]), int(r['st'])))
    db.execute('PRAGMA user_version = 5')
    db.commit()
    db.close()
    with zipfile.ZipFile(os.path.join(out, name + '.zip'), 'w', zipfile.ZIP_DEFLATED) as z:
        z.write(path, name)
    os.remove(path)
PY
