#!/usr/bin/env python3
"""Reads the binding classes and prints, per layout, the views the bindings read (JSON).
Helper for writing src/main/res/layout by hand-checked generation; not part of the build."""
import re, os, json, sys, glob
SRC = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java'
D = os.path.join(SRC, 'li/yapp/sdk/databinding')

def imports(txt):
    m = {}
    for im in re.findall(r'^import\s+([\w.]+);', txt, re.M):
        m[im.rsplit('.', 1)[1]] = im
    return m

def fq(t, imp):
    t = t.strip()
    if '.' in t: return t
    if t in imp: return imp[t]
    if t in ('View',): return 'android.view.View'
    return 'li.yapp.sdk.databinding.' + t

def snake(n):
    return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', n).lower()

out = {}
files = sorted(glob.glob(D + '/*.java'))
texts = {os.path.basename(f)[:-5]: open(f).read() for f in files}
for cls, txt in texts.items():
    if cls.endswith('BindingImpl'): continue
    imp = imports(txt)
    lay = re.search(r'R\.layout\.(\w+)', txt)
    if not lay: continue
    lay = lay.group(1)
    e = {'class': cls, 'views': []}
    bm = re.search(r'static \w+ bind\(@NonNull (?:android\.view\.)?View (\w+)\)', txt)
    if bm and 'extends ViewDataBinding' not in txt:
        P = bm.group(1)
        e['kind'] = 'vb'
        body = txt[bm.start():]
        rt = re.search(r'final ([\w.]+) rootView;', txt)
        e['root'] = fq(rt.group(1), imp) if rt else None
        rn = re.search(r'new ' + cls + r'\(\s*\(([\w.]+)\) ' + P, body)
        if rn: e['root'] = fq(rn.group(1), imp)
        lastid = None
        for m in re.finditer(r'id = (?:li\.yapp\.sdk\.)?R\.id\.(\w+);|([\w.]+) (\w+) = (?:\(([\w.]+)\) )?[\w.]+\((?:id|(?:li\.yapp\.sdk\.)?R\.id\.(\w+)), ' + P + r'\)', body):
            if m.group(1): lastid = m.group(1); continue
            decl, var, cast, rid = m.group(2), m.group(3), m.group(4), m.group(5) or lastid
            typ = fq(cast or decl, imp)
            inc = re.search(r'(\w+)Binding \w+ = (?:[\w.]+\.)?\w+Binding\.bind\(' + var + r'\)', body)
            if inc:
                e['views'].append({'id': rid, 'include': snake(inc.group(1))})
            else:
                e['views'].append({'id': rid, 'type': typ})
        for m in re.finditer(r'([\w.]+) (\w+) = \(([\w.]+)\) ' + P + ';', body):
            e['rootid'] = snake(m.group(2))
        nids = len(set(re.findall(r'R\.id\.(\w+)', body)))
        if nids != len(e['views']): e['warn'] = 'ids %d views %d' % (nids, len(e['views']))
    else:
        e['kind'] = 'db'
        ctor = re.search(r'protected ' + cls + r'\(|public ' + cls + r'\(', txt)
        cm = re.search(cls + r'\(Object _?\w+,\s*(?:android\.view\.)?View _?\w+,\s*int _?\w+(.*?)\)\s*\{', txt, re.S)
        params = []
        if cm:
            for p in re.findall(r'(?:@\w+\s+)*([\w.]+)\s+(\w+)\s*(?:,|$)', cm.group(1)):
                params.append((fq(p[0], imp), p[1]))
        e['params'] = params
        impl = texts.get(cls + 'Impl')
        e['hasImpl'] = impl is not None
        if impl:
            sm = re.search(r'super\(\w+, \w+, \d+(.*?)\);', impl, re.S)
            impl = impl.replace('views[', 'bindings[')
            idxs = re.findall(r'\(([\w.]+)\) (?:bindings|views)\[(\d+)\]', sm.group(1)) if sm else []
            vids = {int(i): n for n, i in re.findall(r'sViewsWithIds\.put\((?:li\.yapp\.sdk\.)?R\.id\.(\w+), (\d+)\)', impl)}
            mb = {int(i): t for t, i in re.findall(r'this\.mboundView\d+ = \(([\w.]+)\) bindings\[(\d+)\]', impl)}
            cnt = re.search(r'mapBindings\(\w+, \w+, (\d+)', impl)
            e['count'] = int(cnt.group(1)) if cnt else None
            incs = re.findall(r'sIncludes\.\w+\[0\] = new String\[\] \{"(\w+)"\};\s*sIncludes\.\w+\[0\] = new int\[\] \{(\d+)\}', impl)
            incidx = {int(i): l for l, i in incs}
            for k, ((t, i), (pt, pn)) in enumerate(zip(idxs, params)):
                i = int(i)
                v = {'field': pn, 'index': i, 'type': fq(t, imp)}
                if i in incidx: v = {'field': pn, 'index': i, 'include': incidx[i]}
                elif i in vids: v['id'] = vids[i]
                else: v['tag'] = 'binding_%d' % i
                e['views'].append(v)
            for i, t in mb.items():
                if i == 0: e['root'] = t
                else: e['views'].append({'field': 'mboundView%d' % i, 'index': i, 'type': t, 'tag': 'binding_%d' % i})
            for i, n in vids.items():
                if not any(v.get('index') == i for v in e['views']):
                    e['views'].append({'id': n, 'index': i, 'type': None})
    out[lay] = e
json.dump(out, sys.stdout, indent=1)
