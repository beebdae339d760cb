package GalvaLix;

public interface ResultMapper {
    MappedResult map(ConfigStore configStore);
}
