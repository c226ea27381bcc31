#!/usr/bin/env python3
"""Writes <Base>Impl.java in the generated form for a data-binding base of the commit whose Impl
is missing: every view of the base found by its id (snake case of the field), the variables stored
and announced. Expressions of a layout are added by hand per binding (EXTRA)."""
import re, sys, json
D = 'src/main/java/li/yapp/sdk/databinding/'
def snake(n): return re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', n).lower()
def imports(txt):
    return {im.rsplit('.', 1)[1]: im for im in re.findall(r'^import\s+([\w.]+);', txt, re.M)}
def fq(t, imp):
    if '.' in t: return t
    if t in imp: return imp[t]
    if t == 'View': return 'android.view.View'
    if t in ('int', 'boolean', 'float', 'long'): return t
    if t in ('Boolean', 'Integer', 'String', 'Float', 'Long', 'CharSequence'): return 'java.lang.' + t
    return 'li.yapp.sdk.databinding.' + t

def write(base, root_type, extra_fields='', extra_ctor='', bindings_body='', listeners='', live=()):
    txt = open(D + base + '.java').read()
    imp = imports(txt)
    cm = re.search(base + r'\(Object _?\w+,\s*(?:android\.view\.)?View _?\w+,\s*int _?\w+(.*?)\)\s*\{', txt, re.S)
    params = [(fq(t, imp), n) for t, n in re.findall(r'(?:@\w+\s+)*([\w.]+)\s+(\w+)\s*(?:,|$)', cm.group(1))]
    variables = [(fq(t, imp), n) for t, n in re.findall(r'public abstract void set\w+\((?:@\w+\s+)*([\w.]+) (\w+)\);', txt)]
    ids = []
    for i, (t, n) in enumerate(params):
        ids.append((snake(n), i + 1))
    count = len(params) + 1
    o = []
    o.append('package li.yapp.sdk.databinding;\n')
    o.append('import android.util.SparseIntArray;')
    o.append('import android.view.View;\n')
    o.append('import androidx.annotation.NonNull;')
    o.append('import androidx.annotation.Nullable;')
    o.append('import androidx.databinding.DataBindingComponent;')
    o.append('import androidx.databinding.ViewDataBinding;\n')
    o.append('import li.yapp.sdk.BR;')
    o.append('import li.yapp.sdk.R;\n')
    o.append('public class %sImpl extends %s%s {\n' % (base, base, listeners and (' implements ' + listeners) or ''))
    o.append('    @Nullable')
    o.append('    private static final ViewDataBinding.IncludedLayouts sIncludes = null;')
    o.append('    @Nullable')
    o.append('    private static final SparseIntArray sViewsWithIds;')
    o.append('    static {')
    o.append('        sViewsWithIds = new SparseIntArray();')
    for n, i in ids:
        o.append('        sViewsWithIds.put(R.id.%s, %d);' % (n, i))
    o.append('    }')
    o.append('    // views')
    o.append('    @NonNull')
    o.append('    private final %s mboundView0;' % root_type)
    if extra_fields: o.append(extra_fields)
    for i, (f, g, kind, t) in enumerate(live):
        if kind == 'twoway':
            vt0 = [vt for vt, vn in variables if vn == 'viewModel'][0]
            o.append('    private androidx.databinding.InverseBindingListener %sandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {' % f)
            o.append('        @Override')
            o.append('        public void onChange() {')
            o.append('            // Inverse of viewModel.%s.getValue()' % g)
            o.append('            //         is viewModel.%s.setValue((java.lang.String) callbackArg_0)' % g)
            o.append('            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(%s);' % f)
            o.append('            %s viewModel = mViewModel;' % vt0)
            o.append('            if (viewModel != null) {')
            o.append('                androidx.lifecycle.MutableLiveData<java.lang.String> %sLive = viewModel.get%s%s();' % (f, g[0].upper(), g[1:]))
            o.append('                if (%sLive != null) {' % f)
            o.append('                    %sLive.setValue(callbackArg_0);' % f)
            o.append('                }')
            o.append('            }')
            o.append('        }')
            o.append('    };')
    o.append('    // variables')
    o.append('    // values')
    o.append('    // listeners')
    o.append('    // Inverse Binding Event Handlers\n')
    o.append('    public %sImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {' % base)
    o.append('        this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));' % count)
    o.append('    }')
    o.append('    private %sImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {' % base)
    args = []
    for i, (t, n) in enumerate(params):
        if t == 'androidx.databinding.ViewStubProxy':
            args.append('new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[%d])' % (i + 1))
        else:
            args.append('(%s) bindings[%d]' % (t, i + 1))
    if args:
        o.append('        super(bindingComponent, root, %d\n' % len(live) + '            , ' + '\n            , '.join(args) + '\n            );')
    else:
        o.append('        super(bindingComponent, root, %d);' % len(live))
    for t, n in params:
        if t == 'androidx.databinding.ViewStubProxy':
            o.append('        this.%s.setContainingBinding(this);' % n)
    o.append('        this.mboundView0 = (%s) bindings[0];' % root_type)
    o.append('        this.mboundView0.setTag(null);')
    o.append('        setRootTag(root);')
    if extra_ctor: o.append(extra_ctor)
    o.append('        invalidateAll();')
    o.append('    }\n')
    nl = len(live)
    full = (1 << (nl + len(variables)))
    o.append('    @Override')
    o.append('    public void invalidateAll() {')
    o.append('        synchronized(this) {')
    o.append('                mDirtyFlags = 0x%xL;' % full)
    o.append('        }')
    o.append('        requestRebind();')
    o.append('    }\n')
    o.append('    @Override')
    o.append('    public boolean hasPendingBindings() {')
    o.append('        synchronized(this) {')
    o.append('            if (mDirtyFlags != 0) {')
    o.append('                return true;')
    o.append('            }')
    o.append('        }')
    o.append('        return false;')
    o.append('    }\n')
    o.append('    @Override')
    o.append('    public boolean setVariable(int variableId, @Nullable Object variable)  {')
    o.append('        boolean variableSet = true;')
    first = True
    for t, n in variables:
        box = {'int': 'java.lang.Integer', 'boolean': 'java.lang.Boolean', 'float': 'java.lang.Float'}.get(t)
        cast = '(%s) variable' % (box or t)
        if box: cast = '((%s) variable).%sValue()' % (box, t)
        o.append('        %sif (BR.%s == variableId) {' % ('' if first else 'else ', n))
        o.append('            set%s%s(%s);' % (n[0].upper(), n[1:], cast))
        o.append('        }')
        first = False
    if variables:
        o.append('        else {')
        o.append('            variableSet = false;')
        o.append('        }')
    o.append('            return variableSet;')
    o.append('    }\n')
    for k, (t, n) in enumerate(variables):
        o.append('    public void set%s%s(%s%s %s) {' % (n[0].upper(), n[1:], '' if t in ('int', 'boolean', 'float') else '@Nullable ', t, n))
        o.append('        this.m%s%s = %s;' % (n[0].upper(), n[1:], n))
        o.append('        synchronized(this) {')
        o.append('            mDirtyFlags |= 0x%xL;' % (1 << (nl + k)))
        o.append('        }')
        o.append('        notifyPropertyChanged(BR.%s);' % n)
        o.append('        super.requestRebind();')
        o.append('    }')
    o.append('')
    o.append('    @Override')
    o.append('    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {')
    o.append('        switch (localFieldId) {')
    for i, (f, g, kind, t) in enumerate(live):
        o.append('            case %d :' % i)
        o.append('                if (fieldId == BR._all) {')
        o.append('                    synchronized(this) {')
        o.append('                            mDirtyFlags |= 0x%xL;' % (1 << i))
        o.append('                    }')
        o.append('                    return true;')
        o.append('                }')
        o.append('                return false;')
    o.append('        }')
    o.append('        return false;')
    o.append('    }\n')
    o.append('    @Override')
    o.append('    protected void executeBindings() {')
    o.append('        long dirtyFlags = 0;')
    o.append('        synchronized(this) {')
    o.append('            dirtyFlags = mDirtyFlags;')
    o.append('            mDirtyFlags = 0;')
    o.append('        }')
    if live:
        vm = [k for k, (t, n) in enumerate(variables) if n == 'viewModel'][0]
        vt = variables[vm][0]
        vbit = 1 << (nl + vm)
        o.append('        %s viewModel = mViewModel;' % vt)
        for i, (f, g, kind, t) in enumerate(live):
            o.append('        %s %sValue = null;' % (t, f))
        for i, (f, g, kind, t) in enumerate(live):
            m = (1 << i) | vbit | full
            o.append('        if ((dirtyFlags & 0x%xL) != 0) {' % m)
            o.append('                androidx.lifecycle.LiveData<%s> %sLive = null;' % (t, f))
            o.append('                if (viewModel != null) {')
            o.append('                    // read viewModel.%s' % g)
            getter = g if re.match(r'is[A-Z]', g) else 'get%s%s' % (g[0].upper(), g[1:])
            o.append('                    %sLive = viewModel.%s();' % (f, getter))
            o.append('                }')
            o.append('                updateLiveDataRegistration(%d, %sLive);' % (i, f))
            o.append('                if (%sLive != null) {' % f)
            o.append('                    %sValue = %sLive.getValue();' % (f, f))
            o.append('                }')
            o.append('        }')
        for i, (f, g, kind, t) in enumerate(live):
            m = (1 << i) | vbit | full
            o.append('        if ((dirtyFlags & 0x%xL) != 0) {' % m)
            if kind in ('text', 'twoway'):
                o.append('            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.%s, %sValue);' % (f, f))
            elif kind == 'visibleIf':
                o.append('            this.%s.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(%sValue) ? android.view.View.VISIBLE : android.view.View.GONE);' % (f, f))
            else:
                o.append('            this.%s.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(%sValue));' % (f, f))
            o.append('        }')
    tw = [f for (f, g, kind, t) in live if kind == 'twoway']
    if tw:
        o.append('        if ((dirtyFlags & 0x%xL) != 0) {' % full)
        for f in tw:
            o.append('            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.%s, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, %sandroidTextAttrChanged);' % (f, f))
        o.append('        }')
    if bindings_body: o.append(bindings_body)
    o.append('    }')
    o.append('    // Listener Stub Implementations')
    o.append('    // callback impls')
    o.append('    // dirty flag')
    o.append('    private  long mDirtyFlags = 0xffffffffffffffffL;')
    o.append('    /* flag mapping')
    for i, (f, g, kind, t) in enumerate(live):
        o.append('        flag %d (0x%xL): viewModel.%s' % (i, 1 << i, g))
    for k, (t, n) in enumerate(variables):
        o.append('        flag %d (0x%xL): %s' % (nl + k, 1 << (nl + k), n))
    o.append('        flag %d (0x%xL): null' % (nl + len(variables), full))
    o.append('    flag mapping end*/')
    o.append('    //end')
    o.append('}')
    open(D + base + 'Impl.java', 'w').write('\n'.join(o) + '\n')

if __name__ == '__main__':
    spec = json.loads(sys.argv[1])
    write(**spec)
