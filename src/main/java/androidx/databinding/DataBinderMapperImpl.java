package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the data binding compiler normally writes it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvotec.task.DataBinderMapperImpl());
  }
}
